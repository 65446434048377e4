// Stand-in for the Google Mobile Ads SDK's verbose logger: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzakb {
    public static void k(String msg) {
        android.util.Log.v("Ads", msg);
    }
}
