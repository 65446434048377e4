// Stand-in for the Adivery ad SDK's ad network: only the members this project calls.
package com.adivery.sdk;

public class f_2 {
}
