// Stand-in for the Adivery ad SDK's ad loader: only the members this project calls.
package com.adivery.sdk;

public class l1_2 {
}
