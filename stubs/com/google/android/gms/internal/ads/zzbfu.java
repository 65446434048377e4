// Stand-in for the Google Mobile Ads SDK's safe browsing resource: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzbfu {
    /** The threat types reported for the resource. */
    public String[] k;
}
