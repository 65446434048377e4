// Stand-in for the Google Mobile Ads SDK's touch callback: only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzht {
    void h(android.view.MotionEvent event);
}
