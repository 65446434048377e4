// Stand-in for the Google Mobile Ads SDK's ad refresher: only the members this project calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzjj;

public final class zzbl {
    /** A refresh is scheduled. */
    public boolean d;
    public zzjj c;
    public long delay;

    /** Schedules a refresh with the request after delay ms. */
    public void a(zzjj request, long delay) {
        this.c = request;
        this.delay = delay;
        this.d = true;
    }
}
