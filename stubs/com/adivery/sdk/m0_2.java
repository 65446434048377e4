// Stand-in for the Adivery ad SDK's value holder: only the members this project calls.
package com.adivery.sdk;

public class m0_2 {
    public Object a;

    public static Object a(m0_2 holder) {
        return holder.a;
    }
}
