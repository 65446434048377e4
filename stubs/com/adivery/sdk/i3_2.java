// Stand-in for the Adivery ad SDK's failure function: only the members this project calls.
package com.adivery.sdk;

public interface i3_2 {
    Object a_6(Object throwable);
}
