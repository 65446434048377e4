// Stand-in for ExoPlayer's WAV extractor: only the members this project calls.
package j4;

public class a_2 implements com.google.android.exoplayer2.extractor.g_2 {
}
