// Stand-in for the Adivery ad SDK's banner ad view: only the members this project calls.
package com.adivery.sdk;

import android.view.View;

public class AdiveryBannerAdViewBase {
    /** Puts an ad's view in the banner; no ad is ever shown here. */
    public static void a(AdiveryBannerAdViewBase banner, View adView) {
    }
}
