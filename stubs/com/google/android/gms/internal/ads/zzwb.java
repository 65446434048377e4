// Stand-in for the Google Mobile Ads SDK's JS message router: only the members this project calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.gmsg.zzv;

public abstract class zzwb extends zzve {
    public abstract void B(String path, zzv handler);
}
