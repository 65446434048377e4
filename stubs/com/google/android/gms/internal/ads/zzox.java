// Stand-in for the Google Mobile Ads SDK's video click callback: only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzox {
    void c();
}
