// Stand-in for the Adivery ad SDK's ad activity: only the members this project calls.
package com.adivery.sdk.networks.adivery;

import android.content.Context;

import com.adivery.sdk.o1_2;

public class AdActivity {
    public static class a_2 {
        /** Opens the activity that shows the ad; no ad is ever shown here. */
        public static void a(o1_2 ad, Context context) {
        }
    }
}
