// Stand-in for the Google Mobile Ads SDK's debug logger: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzais {
    public static void a(String msg) {
        android.util.Log.d("Ads", msg);
    }
}
