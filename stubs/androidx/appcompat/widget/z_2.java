// Stand-in for the Google Mobile Ads SDK's media view callback: only the members this project calls.
package androidx.appcompat.widget;

import android.view.View;

import com.google.android.gms.internal.ads.zzpp;

public final class z_2 {
    public final zzpp a;
    public final View b;

    public z_2(zzpp holder, View view) {
        this.a = holder;
        this.b = view;
    }
}
