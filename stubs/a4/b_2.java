// Stand-in for ExoPlayer's FLAC extractor: only the members this project calls.
package a4;

public class b_2 implements com.google.android.exoplayer2.extractor.g_2 {
    public final int flags;

    public b_2(int flags) {
        this.flags = flags;
    }
}
