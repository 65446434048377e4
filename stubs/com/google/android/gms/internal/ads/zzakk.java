// Stand-in for the Google Mobile Ads SDK's ad utilities: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class zzakk {
    public static final Handler h = new Handler(Looper.getMainLooper());
    public final Object a = new Object();
    /** The user agent, once known. */
    public String c;

    /** The platform's default user agent. */
    public static String L() {
        return System.getProperty("http.agent", "");
    }
}
