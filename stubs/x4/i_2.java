// Stand-in for ExoPlayer's subtitle output buffer: only the members this project calls.
package x4;

public class i_2 extends v3.h_2 {
    /** The decoded subtitle. */
    public Object a;

    /** Empties the buffer for reuse. */
    public void s() {
        a = null;
    }
}
