// Stand-in for the Adivery ad SDK's banner adapter helper: only the members this project calls.
package com.adivery.sdk;

import android.content.Context;

public class q1_2$b {
    /** Loads a banner of the size; no ad is ever loaded or shown here. */
    public static void a(Context context, q1_2 network, BannerSize size, o1_2 ad, AdiveryBannerCallback callback, Long startTime) {
    }

    /** The same call with the ad last. */
    public static void a(Context context, q1_2 network, BannerSize size, AdiveryBannerCallback callback, Long startTime, o1_2 ad) {
        a(context, network, size, ad, callback, startTime);
    }
}
