// Stand-in for the Google Mobile Ads SDK's adapter holder: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzaib {
    public final zzxq a;
    public final Object b;

    public zzaib(zzxq adapter, Object callback) {
        this.a = adapter;
        this.b = callback;
    }
}
