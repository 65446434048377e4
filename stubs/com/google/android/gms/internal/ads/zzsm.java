// Stand-in for the Google Mobile Ads SDK's cache connection: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzsm {
    /** Disconnects the client. */
    public static void b(zzsf client) {
        client.service = null;
    }
}
