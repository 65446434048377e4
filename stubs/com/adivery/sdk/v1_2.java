// Stand-in for the Adivery ad SDK's ad view click target: only the members this project calls.
package com.adivery.sdk;

import android.view.View;

public class v1_2 {
    /** An ad click; no ad is shown here, so there is nothing to open. */
    public static void a(v1_2 target, View view) {
    }
}
