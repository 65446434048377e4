// Stand-in for the Google Mobile Ads SDK's network error: only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzae extends Exception {
}
