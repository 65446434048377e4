// Stand-in for the Google Mobile Ads SDK's mediation adapter loader: only the members this project calls.
package com.google.android.gms.internal.ads;

/** Keeps its state r (-2 while waiting), the adapter made for it and the result it ends with. */
public final class zzxb {
    public final Object i = new Object();
    public final String a;
    public int r = -2;
    public zzxq q;
    /** The adapter g makes; null when none can be made. */
    public zzxq adapter;
    public boolean delayedImpression;
    public int version;
    public zzxa listener;
    public boolean cancelled;

    public zzxb(String adapterName) {
        this.a = adapterName;
    }

    public static zzxq g(zzxb loader) {
        return loader.adapter;
    }

    /** Ends with the result code. */
    public void b(int result) {
        r = result;
    }

    public boolean i() {
        return delayedImpression;
    }

    /** Whether the adapter supports the given version. */
    public boolean j(int required) {
        return version >= required;
    }

    public static void e(zzxb loader, zzxa listener) {
        loader.listener = listener;
    }

    public void c() {
        cancelled = true;
    }
}
