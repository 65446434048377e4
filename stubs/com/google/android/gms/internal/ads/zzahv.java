// Stand-in for the Google Mobile Ads SDK's rewarded ad callback: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzahv {
}
