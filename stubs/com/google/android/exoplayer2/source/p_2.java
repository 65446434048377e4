// Stand-in for ExoPlayer's progressive media period: only the members this project calls.
package com.google.android.exoplayer2.source;

/** No media is loaded here, so the steps that loading posts have nothing to do. */
public class p_2 {
    public void y() {
    }
}
