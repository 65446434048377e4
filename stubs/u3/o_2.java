// Stand-in for ExoPlayer's audio renderer event listener: only the members this project calls.
package u3;

import v3.d_2;

public interface o_2 {
    void c(boolean skipSilenceEnabled);

    void k(d_2 counters);

    /** Tells the listener b of the renderer's events. */
    class a_2 {
        public final o_2 b;

        public a_2(o_2 listener) {
            this.b = listener;
        }
    }
}
