// Stand-in for the Adivery ad SDK's ad callback: only the members this project calls.
package com.adivery.sdk;

public class AdiveryCallback {
}
