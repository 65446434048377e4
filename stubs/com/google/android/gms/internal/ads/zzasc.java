// Stand-in for the Google Mobile Ads SDK's ad web view client: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.view.ViewTreeObserver;

public final class zzasc {
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
    public zzasd pageLoaded;
    public zzasd loaded;

    public void q(ViewTreeObserver.OnGlobalLayoutListener layout, ViewTreeObserver.OnScrollChangedListener scroll) {
        layoutListener = layout;
        scrollListener = scroll;
    }

    public void b(zzasd listener) {
        pageLoaded = listener;
    }

    public void n(zzasd listener) {
        loaded = listener;
    }
}
