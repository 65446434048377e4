// Stand-in for ExoPlayer's decoder: only the members this project calls.
package v3;

public class i_2 {
    /** The lock of the decoder's state; the decoding thread waits on it. */
    public final Object b = new Object();

    /** The free output buffers, in f[0] to f[h - 1]. */
    public final h_2[] f;

    public int h;

    public i_2(int outputBufferCount) {
        f = new h_2[outputBufferCount];
    }

    /** Wakes the decoding thread, which waits for a free output buffer. */
    public void h() {
        // Always wakes; ExoPlayer first checks a buffer can decode.
        synchronized (b) {
            b.notifyAll();
        }
    }
}
