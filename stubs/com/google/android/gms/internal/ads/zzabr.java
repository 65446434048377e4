// Stand-in for the Google Mobile Ads SDK's ad loader: only the members this project calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzas;

public final class zzabr {
    public final Object g = new Object();
    public Object o;
    public Object m_3;
    public zzas p_3;
}
