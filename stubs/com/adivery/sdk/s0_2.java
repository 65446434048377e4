// Stand-in for the Adivery ad SDK's native ad callback: only the members this project calls.
package com.adivery.sdk;

/** Passes ad events to the app on the main thread; no ad is ever loaded here, so none come. */
public class s0_2 {
    public static void a(s0_2 callback, NativeAd ad) {
    }

    public static void b(s0_2 callback) {
    }
}
