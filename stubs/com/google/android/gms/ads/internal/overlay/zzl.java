// Stand-in for the Google Mobile Ads SDK's ad overlay launcher: only the members this project calls.
package com.google.android.gms.ads.internal.overlay;

/** No overlay is shown here: the request is only kept. */
public final class zzl {
    public static Object context;
    public static AdOverlayInfoParcel info;

    public static void a(Object context, AdOverlayInfoParcel info, boolean tryMarket) {
        zzl.context = context;
        zzl.info = info;
    }
}
