// Stand-in for ExoPlayer's media source callback interface: only the members this project calls.
package com.google.android.exoplayer2.source;

public interface o_2 {
    interface a_2 {
    }
}
