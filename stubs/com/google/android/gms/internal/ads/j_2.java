// Stand-in for the Google Mobile Ads SDK's failed future: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class j_2<T> extends zzaoj<T> {
    public j_2(Exception failure) {
        d(failure);
    }
}
