// Stand-in for the Adivery ad SDK's value supplier: only the members this project calls.
package com.adivery.sdk;

import org.json.JSONException;

public interface k3_2 {
    Object get() throws JSONException;
}
