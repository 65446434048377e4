// Stand-in for the Google Mobile Ads SDK's shared JS message handlers: only the members this project calls.
package com.google.android.gms.ads.internal.gmsg;

import com.google.android.gms.internal.ads.zzane;

/** The log handler logs; the video handlers have no player to drive here. */
public final class zzf {
    public static final zzv<Object> g = (sender, params) -> zzane.f(String.valueOf(params.get("string")));
    public static final zzv<Object> h = (sender, params) -> { };
    public static final zzv<Object> l = (sender, params) -> { };
    public static final zzv<Object> m = (sender, params) -> { };
    public static final zzv<Object> n = (sender, params) -> { };
    public static final zzv<Object> p = (sender, params) -> { };
}
