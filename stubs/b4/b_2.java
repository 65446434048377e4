// Stand-in for ExoPlayer's FLV extractor: only the members this project calls.
package b4;

public class b_2 implements com.google.android.exoplayer2.extractor.g_2 {
}
