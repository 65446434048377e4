// Stand-in for the Google Mobile Ads SDK's active view tracker: only the members this project calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.gmsg.zzv;

public final class zzff {
    /** Set once its handlers are registered. */
    public boolean e;
    /** The tracked ad's context. */
    public final Object b;
    public final zzv f;
    public final zzv g;
    public final zzv h;
    public final zzv i;

    public zzff(Object context, zzv update, zzv untrack, zzv visibility, zzv scionEvent) {
        this.b = context;
        this.f = update;
        this.g = untrack;
        this.h = visibility;
        this.i = scionEvent;
    }
}
