// Stand-in for the Adivery ad SDK's ad task: only the members this project calls.
package com.adivery.sdk;

public class r1_2 {
    /** A step of the SDK's ad work; with no ad here it has nothing to do. */
    public static void a(r1_2 task) {
    }
}
