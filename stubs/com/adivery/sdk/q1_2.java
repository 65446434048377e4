// Stand-in for the Adivery ad SDK's ad network adapter: only the members this project calls.
package com.adivery.sdk;

import android.app.Activity;
import android.content.Context;

public class q1_2 {
    /** Shows a full-screen ad in the activity; no ad is ever shown here. */
    public static void a(Context context, q1_2 network, Activity activity, o1_2 ad, b0_2 callback, Long startTime) {
    }
}
