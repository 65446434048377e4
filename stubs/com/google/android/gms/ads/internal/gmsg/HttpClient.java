// Stand-in for the Google Mobile Ads SDK's HTTP client: only the members this project calls.
package com.google.android.gms.ads.internal.gmsg;

import org.json.JSONObject;

/** Sends the request that the JSON describes and gives the reply as JSON. */
public interface HttpClient {
    JSONObject send(JSONObject request);
}
