// Stand-in for the Google Mobile Ads SDK's rewarded adapter loader: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzahn {
    public Context f;
    /** The adapter's listener. */
    public Object j;
    /** The adapter's class name. */
    public String d;
    public zzjj request;
    public zzxq adapter;
    /** The last adapter result, -1 before any. */
    public int result = -1;

    public void j(zzjj request, zzxq adapter) {
        this.request = request;
        this.adapter = adapter;
    }

    public void d(String adapterName, int result) {
        this.result = result;
    }
}
