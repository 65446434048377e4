// Stand-in for the Adivery ad SDK's full-screen ad callback: only the members this project calls.
package com.adivery.sdk;

public class b0_2 {
}
