// Stand-in for the Google Mobile Ads SDK's ad manager binder: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzsb {
    public static int a;
}
