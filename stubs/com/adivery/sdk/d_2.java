// Stand-in for the Adivery ad SDK's ad server client: only the members this project calls.
package com.adivery.sdk;

public class d_2 {
    /** An ad request. */
    public static class a_2 {
    }

    /** An ad server response. */
    public static class b_2 {
    }
}
