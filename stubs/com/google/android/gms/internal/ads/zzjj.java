// Stand-in for the Google Mobile Ads SDK's ad request: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzjj {
}
