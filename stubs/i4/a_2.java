// Stand-in for ExoPlayer's AC-3 extractor: only the members this project calls.
package i4;

public class a_2 implements com.google.android.exoplayer2.extractor.g_2 {
}
