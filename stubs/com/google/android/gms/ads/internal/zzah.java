// Stand-in for the Google Mobile Ads SDK's ad loader manager: only the members this project calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzjj;

/** Keeps how it was last asked to load: through the app manager (y5) or directly with a count (z5). */
public final class zzah {
    public final Object s = new Object();
    /** The app manager, if any. */
    public Object g;
    public zzjj request;
    public int count;
    public boolean viaManager;

    public static void y5(zzah manager, zzjj request) {
        manager.request = request;
        manager.viaManager = true;
    }

    public static void z5(zzah manager, zzjj request, int count) {
        manager.request = request;
        manager.count = count;
    }
}
