// Stand-in for ExoPlayer's MP4 extractor: only the members this project calls.
package f4;

public class i_2 implements com.google.android.exoplayer2.extractor.g_2 {
    public final int flags;

    public i_2(int flags) {
        this.flags = flags;
    }
}
