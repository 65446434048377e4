// Stand-in for the Google Mobile Ads SDK's ad response parcel: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzaej {
    public final int a;

    public zzaej(int errorCode) {
        this.a = errorCode;
    }
}
