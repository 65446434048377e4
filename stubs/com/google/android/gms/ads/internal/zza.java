// Stand-in for the Google Mobile Ads SDK's base ad manager: only the members this project calls.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzjj;

public class zza {
    public final zzbl e = new zzbl();
    public boolean visible;
    public zzjj refreshed;

    /** Whether the ad is visible, so a refresh may run. */
    public boolean Q5(zzjj request) {
        return visible;
    }

    public void N4(zzjj request) {
        refreshed = request;
    }
}
