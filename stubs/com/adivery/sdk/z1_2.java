// Stand-in for the Adivery ad SDK's native ad view controller: only the members this project calls.
package com.adivery.sdk;

import android.view.View;

public class z1_2 {
    // Clicks on the parts of a native ad; no ad is shown here, so there is nothing to open.
    public static void a(z1_2 target, View view) {
    }

    public static void b(z1_2 target, View view) {
    }

    public static void c(z1_2 target, View view) {
    }

    /** A refresh of the native ad view; no ad is shown here, so there is nothing to refresh. */
    public static void f(z1_2 target) {
    }
}
