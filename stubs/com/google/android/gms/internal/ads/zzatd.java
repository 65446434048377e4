// Stand-in for the Google Mobile Ads SDK's web view callback marker: only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzatd {
}
