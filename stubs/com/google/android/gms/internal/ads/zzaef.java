// Stand-in for the Google Mobile Ads SDK's ad request parcel: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzaef {
    /** The version info of the requesting SDK. */
    public zzang k;
}
