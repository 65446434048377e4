// Stand-in for the Google Mobile Ads SDK's ad manager binder: only the members this project calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;

public final class zzsb {
    /** Told of each publisher ad view that gets bound. */
    public final OnPublisherAdViewLoadedListener a;

    public zzsb(OnPublisherAdViewLoadedListener listener) {
        this.a = listener;
    }
}
