// Stand-in for ExoPlayer's decoder: only the members this project calls.
package y4;

import java.util.ArrayDeque;
import java.util.Collection;

public class d_2 {
    /** The free output buffers. */
    public final Collection<c_2> b = new ArrayDeque<>();

    /** An output buffer: the time a and the data c of a decoded sample. */
    public static class c_2 extends v3.h_2 {
        public long a;
        public Object c;
    }
}
