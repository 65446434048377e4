// Stand-in for the Google Mobile Ads SDK's async future function: only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzanj<A, B> {
    zzanz<B> u(A input);
}
