// Stand-in for ExoPlayer's player message: only the members this project calls.
package com.google.android.exoplayer2;

import s3.i_2;

/** A message for a target on the playback thread. */
public class s_2 {
    /** Handles the messages sent to it; it may fail with a playback error. */
    public interface Target {
        void handle(s_2 message) throws i_2;
    }

    public final Target target;

    public s_2(Target target) {
        this.target = target;
    }
}
