// Stand-in for the Google Mobile Ads SDK's ad overlay listener: only the members this project calls.
package com.google.android.gms.ads.internal.overlay;

public interface zzn {
    void B2();

    void H3();

    void onPause();

    void onResume();
}
