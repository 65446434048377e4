// Stand-in for the Google Mobile Ads SDK's overlay holder: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzzv {
    /** The context the overlay opens in. */
    public final Object a;

    public zzzv(Object context) {
        this.a = context;
    }
}
