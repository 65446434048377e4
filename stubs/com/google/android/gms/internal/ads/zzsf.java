// Stand-in for the Google Mobile Ads SDK's cache service client: only the members this project calls.
package com.google.android.gms.internal.ads;

/** Holds the connected cache service until it is disconnected. */
public final class zzsf {
    public zzsk service;

    public zzsf(zzsk service) {
        this.service = service;
    }

    public Object z() {
        return service;
    }
}
