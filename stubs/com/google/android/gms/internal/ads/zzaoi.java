// Stand-in for the Google Mobile Ads SDK's future with a ready value: only the members this project calls.
package com.google.android.gms.internal.ads;

/** Holds in g the value it completes with once its owner is told to. */
public final class zzaoi<T> extends zzaoj<T> {
    public final T g;

    public zzaoi(T value) {
        this.g = value;
    }
}
