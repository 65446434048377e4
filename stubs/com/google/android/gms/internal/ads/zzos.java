// Stand-in for the Google Mobile Ads SDK's native custom template ad: only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzos {
    /** The last asset clicked. */
    public String clicked;

    public void z5(String asset) {
        clicked = asset;
    }
}
