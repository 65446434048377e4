// Stand-in for the Adivery ad SDK's loaded ad: only the members this project calls.
package com.adivery.sdk;

public class s_2 {
}
