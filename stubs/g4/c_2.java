// Stand-in for ExoPlayer's Ogg extractor: only the members this project calls.
package g4;

public class c_2 implements com.google.android.exoplayer2.extractor.g_2 {
}
