// Stand-in for the Adivery ad SDK's native ad view: only the members this project calls.
package com.adivery.sdk;

import android.view.View;

import com.adivery.sdk.networks.adivery.AdiveryNativeAd;

public class AdiveryNativeAdViewBase {
    // Clicks on a native ad; no ad is shown here, so there is nothing to open.
    public static void a(AdiveryNativeAdViewBase target, View view) {
    }

    public static void a(AdiveryNativeAd ad, View view) {
    }
}
