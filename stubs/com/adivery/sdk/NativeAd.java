// Stand-in for the Adivery ad SDK's native ad: only the members this project calls.
package com.adivery.sdk;

public class NativeAd {
}
