// Stand-in for the Google Mobile Ads SDK's native ad manager: only the members this project calls.
package com.google.android.gms.ads.internal;

public final class zzbc {
    public final zzbw f = new zzbw();
    /** The ad last handed to the app. */
    public Object shown;

    public void e6(Object ad) {
        shown = ad;
    }
}
