// Stand-in for ExoPlayer's media source: only the members this project calls.
package com.google.android.exoplayer2.source;

public interface s_2 {
    /** Told when the source's state changes. */
    interface b_2 {
        void a();
    }

    /** A source with the caller b that it tells. */
    class c_2 {
        public final b_2 b;

        public c_2(b_2 caller) {
            this.b = caller;
        }
    }
}
