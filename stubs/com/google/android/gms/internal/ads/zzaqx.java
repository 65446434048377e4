// Stand-in for the Google Mobile Ads SDK's ad view attacher: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class zzaqx {
    public View view;
    public zzait item;
    public int reason;

    public void c(View view, zzait item, int reason) {
        this.view = view;
        this.item = item;
        this.reason = reason;
    }
}
