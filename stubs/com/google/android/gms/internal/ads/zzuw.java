// Stand-in for the Google Mobile Ads SDK's ad web view JS engine: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzuw extends zzuu {
    public final zzaqw a;

    public zzuw(Context context, zzang versionInfo, zzci clientInfo) {
        this.a = new zzaqw(context);
    }

    @Override
    protected zzaqw view() {
        return a;
    }
}
