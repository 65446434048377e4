// Stand-in for the Google Mobile Ads SDK's success callback: only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzaoo<T> {
    void a(T value);
}
