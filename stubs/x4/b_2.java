// Stand-in for ExoPlayer's subtitle decoder: only the members this project calls.
package x4;

public class b_2 extends v3.i_2 {
    public b_2(int outputBufferCount) {
        super(outputBufferCount);
    }
}
