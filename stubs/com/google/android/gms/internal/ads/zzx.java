// Stand-in for the Google Mobile Ads SDK's network response: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzx {
    public final Object a;
    public final zzae c;
    /** More responses follow. */
    public boolean d;

    public zzx(Object result, zzae error) {
        this.a = result;
        this.c = error;
    }
}
