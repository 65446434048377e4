// Stand-in for the Google Mobile Ads SDK's publisher ad view: only the members this project calls.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.internal.ads.zzly;

/**
 * Not a view here, unlike the Mobile Ads SDK's PublisherAdView, which is a ViewGroup.
 */
public final class PublisherAdView {
    public final zzly a;

    public PublisherAdView(zzly manager) {
        this.a = manager;
    }
}
