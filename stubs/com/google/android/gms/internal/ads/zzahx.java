// Stand-in for the Google Mobile Ads SDK's rewarded ad loader: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzahx {
    public final Owner j;

    public zzahx(zzagr manager) {
        this.j = new Owner(manager);
    }

    public static final class Owner {
        public final zzagr f;

        Owner(zzagr manager) {
            this.f = manager;
        }
    }
}
