// Stand-in for the Google Mobile Ads SDK's ad loader task: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzabo {
    public final zzagr d;

    public zzabo(zzagr manager) {
        this.d = manager;
    }
}
