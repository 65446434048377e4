// Stand-in for the Adivery ad SDK's deferred task: only the members this project calls.
package com.adivery.sdk;

public class a2_2 {
    public static class a_2 {
        /** A step of the SDK's ad work; with no ad here it has nothing to do. */
        public static void a(a_2 task) {
        }
    }
}
