// Stand-in for the Google Mobile Ads SDK's initializer: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzmb {
    public Context context;

    public void a(Context context) {
        this.context = context;
    }
}
