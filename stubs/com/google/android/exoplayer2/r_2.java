// Stand-in for ExoPlayer's player interface: only the members this project calls.
package com.google.android.exoplayer2;

public interface r_2 {
    /** A listener of the player's events. */
    interface c_2 {
        void A(Object value);

        void U(Object value);

        void b();
    }
}
