// Stand-in for the Adivery ad SDK's ad request: only the members this project calls.
package com.adivery.sdk;

public class n2_2 {
}
