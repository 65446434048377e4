// Stand-in for the Google Mobile Ads SDK's mobile ads settings: only the members this project calls.
package com.google.android.gms.ads.internal;

import android.content.Context;

public final class zzay {
    public final Context a;

    public zzay(Context context) {
        this.a = context;
    }
}
