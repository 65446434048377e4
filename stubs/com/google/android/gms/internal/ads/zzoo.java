// Stand-in for the Google Mobile Ads SDK's native content ad: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzoo {
    private final Object ad;

    public zzoo(Object ad) {
        this.ad = ad;
    }

    /** The ad object handed to the app. */
    public Object z() {
        return ad;
    }
}
