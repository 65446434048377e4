// Stand-in for ExoPlayer's decoder output buffer: only the members this project calls.
package v3;

public class h_2 {
    /** Takes back the buffers it handed out. */
    public interface a_2 {
        void a(h_2 buffer);
    }
}
