// Stand-in for the Adivery ad SDK's banner ad callback: only the members this project calls.
package com.adivery.sdk;

public class AdiveryBannerCallback {
}
