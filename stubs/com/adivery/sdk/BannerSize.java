// Stand-in for the Adivery ad SDK's banner size: only the members this project calls.
package com.adivery.sdk;

public class BannerSize {
}
