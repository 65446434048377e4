// Stand-in for the Google Mobile Ads SDK's JS message handler: only the members this project calls.
package com.google.android.gms.ads.internal.gmsg;

import java.util.Map;

public interface zzv<T> {
    void zza(T sender, Map<String, String> params);
}
