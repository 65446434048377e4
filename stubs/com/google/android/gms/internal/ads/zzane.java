// Stand-in for the Google Mobile Ads SDK's logger: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzane {
    private static final String TAG = "Ads";

    public static void a(String msg) {
        Log.e(TAG, msg);
    }

    public static void c(String msg, Throwable t) {
        Log.d(TAG, msg, t);
    }

    public static void d(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void f(String msg) {
        Log.d(TAG, msg);
    }

    public static void g(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void h(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String msg) {
        Log.w(TAG, msg);
    }
}
