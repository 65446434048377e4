// Stand-in for the Google Mobile Ads SDK's future callback: only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzanl<T> {
    void i(T value);

    void e(Throwable failure);
}
