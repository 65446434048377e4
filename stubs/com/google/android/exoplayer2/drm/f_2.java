// Stand-in for ExoPlayer's DRM session manager interface: only the members this project calls.
package com.google.android.exoplayer2.drm;

public interface f_2 {
    /** A session reference; a() releases it. */
    interface b_2 {
        void a();
    }
}
