// Stand-in for the Google Mobile Ads SDK's ad request service: only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzafn {
    zzaej A5(zzaef request) throws Exception;
}
