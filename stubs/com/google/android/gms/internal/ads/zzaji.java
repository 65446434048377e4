// Stand-in for the Google Mobile Ads SDK's ad response info: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzaji {
    public zzaef a = new zzaef();
    public Object i;
}
