// Stand-in for the Adivery ad SDK's ad response: only the members this project calls.
package com.adivery.sdk;

public class o1_2 {
}
