// Stand-in for the Google Mobile Ads SDK's JS caller: only the members this project calls.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public abstract class zzve {
    public abstract void c(String function, JSONObject args);
}
