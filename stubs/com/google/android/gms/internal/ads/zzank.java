// Stand-in for the Google Mobile Ads SDK's future function: only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzank<A, B> {
    B apply(A input);
}
