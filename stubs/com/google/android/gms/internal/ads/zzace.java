// Stand-in for the Google Mobile Ads SDK's native video fetcher: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.ViewTreeObserver;

public final class zzace {
    public Context b;
    public zzci c;
    public zzaji d;
    public Object e;
    public final Ad f = new Ad();
    public ViewTreeObserver.OnGlobalLayoutListener g;
    public ViewTreeObserver.OnScrollChangedListener h;
    /** Active view units tracked for the video. */
    public int tracked;
    /** The web view last placed over the ad. */
    public zzaqw placed;

    public void a(zzaqw webView) {
        placed = webView;
    }

    public static final class Ad {
        public Object l;
        public zzaqw r;
    }
}
