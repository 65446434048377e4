// Stand-in for the Google Mobile Ads SDK's JS event sender: only the members this project calls.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzue {
    void e(String event, JSONObject data);
}
