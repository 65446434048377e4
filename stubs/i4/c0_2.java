// Stand-in for ExoPlayer's MPEG-TS extractor: only the members this project calls.
package i4;

public class c0_2 implements com.google.android.exoplayer2.extractor.g_2 {
    public final int mode;
    public final int flags;
    public final int timestampSearchBytes;

    public c0_2(int mode, int flags, int timestampSearchBytes) {
        this.mode = mode;
        this.flags = flags;
        this.timestampSearchBytes = timestampSearchBytes;
    }
}
