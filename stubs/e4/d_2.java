// Stand-in for ExoPlayer's MP3 extractor: only the members this project calls.
package e4;

public class d_2 implements com.google.android.exoplayer2.extractor.g_2 {
    public final int flags;

    public d_2(int flags) {
        this.flags = flags;
    }
}
