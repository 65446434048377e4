// Stand-in for the Google Mobile Ads SDK's interstitial listener: only the members this project calls.
package com.google.android.gms.internal.ads;

public class k3_2 {
}
