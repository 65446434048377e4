// Stand-in for ExoPlayer's playback exception: only the members this project calls.
package s3;

public class i_2 extends Exception {
    public i_2(String message) {
        super(message);
    }
}
