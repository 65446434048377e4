// Stand-in for the Adivery ad SDK's ad network helper: only the members this project calls.
package com.adivery.sdk;

import android.content.Context;
import android.util.Log;

/** Fetches the ads of the network f_2. No ad server is reached here, so no fetch yields an ad. */
public class f_2$a {
    /** Fetches an ad for the placement: there is none to fetch. */
    public static Object a(f_2 network, AdiveryCallback callback, f_2$a helper, Context context, String placementId) {
        return null;
    }

    /** A failed fetch is logged; the chain goes on with no value. */
    public static Object a(Long key, f_2 network, long startTime, Throwable error) {
        Log.w("Adivery", "ad fetch failed", error);
        return null;
    }

    /** A fetched response; no ad is loaded from it here. */
    public static void a(Long key, f_2 network, long startTime, d_2.b_2 response) {
    }
}
