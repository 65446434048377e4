// Stand-in for ExoPlayer's internal player: only the members this project calls.
package com.google.android.exoplayer2;

public class k_2 {
    /** Hands the message to its target. */
    public void d(s_2 message) throws s3.i_2 {
        message.target.handle(message);
    }
}
