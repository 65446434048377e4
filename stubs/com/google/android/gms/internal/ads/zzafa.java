// Stand-in for the Google Mobile Ads SDK's adapter-less mediation client: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzafa {
    /** The factory of the shared JS engine. */
    public static zzvf m = new zzvf();
    /** Receives the ad URL when the engine cannot take the request. */
    public static final UrlSink o = new UrlSink();
    /** The engine reference of the running request. */
    public zzvs h;

    public static final class UrlSink {
        public String last;

        public void a(String url) {
            last = url;
        }
    }
}
