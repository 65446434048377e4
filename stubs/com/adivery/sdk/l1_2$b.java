// Stand-in for the Adivery ad SDK's ad loader helper: only the members this project calls.
package com.adivery.sdk;

public class l1_2$b {
    /** Loads an ad for the placement; no ad network here, so nothing is loaded. */
    public static void a(n2_2 request, d_2.a_2 ad, AdiveryCallback callback, l1_2 loader, l1_2$b helper, String placementId) {
    }
}
