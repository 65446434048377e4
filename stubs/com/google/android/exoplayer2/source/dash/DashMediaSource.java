// Stand-in for ExoPlayer's DASH media source: only the members this project calls.
package com.google.android.exoplayer2.source.dash;

/** There is no manifest to load here, so loading and processing one have nothing to do. */
public class DashMediaSource {
    /** A constant that the project reads but does not use. */
    public static final int O = 0;

    /** Loads the manifest. */
    public void D() {
    }

    /** Processes the loaded manifest. */
    public void A(boolean scheduleRefresh) {
    }
}
