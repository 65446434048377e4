// Stand-in for the Adivery ad SDK's ad event callback: only the members this project calls.
package com.adivery.sdk;

/** Passes ad events to the app on the main thread; no ad is ever loaded here, so none come. */
public class q0_2 {
    public static void a(q0_2 callback, String message) {
    }

    public static void a(q0_2 callback) {
    }
}
