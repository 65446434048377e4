// Stand-in for the Google Mobile Ads SDK's ad response: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzajh {
    public final zzaji a;
    /** The native ad of the response. */
    public Object C;

    public zzajh(zzaji info) {
        this.a = info;
    }
}
