// Stand-in for the Google Mobile Ads SDK's screen state watcher: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzfp {
    public static int p;
    /** The last state reason, -1 before any. */
    public int reason = -1;

    public void g(int reason) {
        this.reason = reason;
    }
}
