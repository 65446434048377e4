// Stand-in for the Google Mobile Ads SDK's mediation adapter listener: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzxa {
    public final Object a = new Object();
    public zzxb b;
}
