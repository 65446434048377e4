// Stand-in for the Adivery ad SDK's ad loading task: only the members this project calls.
package com.adivery.sdk;

import android.util.Log;

/** The steps of loading an ad; no ad network is reached here, so they have nothing to do. */
public class y0_2 {
    public static void a(Void result) {
    }

    /** Failures are logged; the chain goes on with no value. */
    public static Object a(y0_2 task, Throwable error) {
        Log.w("Adivery", "ad loading failed", error);
        return null;
    }

    public static Object b(y0_2 task, Throwable error) {
        Log.w("Adivery", "ad loading failed", error);
        return null;
    }

    public static void b(y0_2 task) {
    }

    public static void c(y0_2 task) {
    }
}
