// Stand-in for the Adivery ad SDK's entry point: only the members this project calls.
package com.adivery.sdk;

/**
 * No ad network is reached here, so no placement ever has an ad loaded and nothing is shown.
 */
public final class Adivery {
    public static boolean isLoaded(String placementId) {
        return false;
    }

    public static void showAd(String placementId) {
    }
}
