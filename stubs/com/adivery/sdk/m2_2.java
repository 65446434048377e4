// Stand-in for the Adivery ad SDK's supplied value: only the members this project calls.
package com.adivery.sdk;

public class m2_2 {
    /** Supplies a new instance. */
    public static Object m() {
        return new m2_2();
    }
}
