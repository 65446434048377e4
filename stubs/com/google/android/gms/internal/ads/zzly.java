// Stand-in for the Google Mobile Ads SDK's ad view manager: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

public final class zzly {
    public final ViewGroup m;
    public zzks i;

    public zzly(ViewGroup container) {
        this.m = container;
    }
}
