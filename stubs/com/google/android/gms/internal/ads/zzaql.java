// Stand-in for the Google Mobile Ads SDK's precache handler: only the members this project calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.gmsg.zzv;

import java.util.Map;

/** Nothing is precached here. */
public final class zzaql implements zzv<Object> {
    @Override
    public void zza(Object sender, Map<String, String> params) {
    }
}
