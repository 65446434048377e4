// Stand-in for the Google Mobile Ads SDK's listener owner: only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzur {
}
