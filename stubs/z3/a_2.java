// Stand-in for ExoPlayer's AMR extractor: only the members this project calls.
package z3;

public class a_2 implements com.google.android.exoplayer2.extractor.g_2 {
}
