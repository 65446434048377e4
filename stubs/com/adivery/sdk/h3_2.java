// Stand-in for the Adivery ad SDK's result consumer: only the members this project calls.
package com.adivery.sdk;

public interface h3_2 {
    void a(Object result);
}
