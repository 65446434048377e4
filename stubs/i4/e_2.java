// Stand-in for ExoPlayer's ADTS (AAC) extractor: only the members this project calls.
package i4;

public class e_2 implements com.google.android.exoplayer2.extractor.g_2 {
    public final int flags;

    public e_2(int flags) {
        this.flags = flags;
    }
}
