// Stand-in for ExoPlayer's video renderer event listener: only the members this project calls.
package com.google.android.exoplayer2.video;

import l5.o_2;

public interface d_2 {
    void d(o_2 videoSize);

    void N(Exception error);

    /** Tells the listener b of the renderer's events. */
    class a_2 {
        public final d_2 b;

        public a_2(d_2 listener) {
            this.b = listener;
        }
    }
}
