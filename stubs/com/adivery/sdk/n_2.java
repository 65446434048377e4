// Stand-in for the Adivery ad SDK's failure logger: only the members this project calls.
package com.adivery.sdk;

import android.util.Log;

public class n_2 {
    /** Logs the failure; the chain goes on with no value. */
    public static Object a(Throwable error) {
        Log.w("Adivery", "ad task failed", error);
        return null;
    }
}
