// Stand-in for the Google Mobile Ads SDK's plain JS engine: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzuf extends zzuu {
    public final zzaqw b;

    public zzuf(Context context, zzang versionInfo) {
        this.b = new zzaqw(context);
    }

    @Override
    protected zzaqw view() {
        return b;
    }
}
