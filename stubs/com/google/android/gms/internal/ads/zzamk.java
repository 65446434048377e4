// Stand-in for the Google Mobile Ads SDK's value holder: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzamk<T> {
    public T a;
}
