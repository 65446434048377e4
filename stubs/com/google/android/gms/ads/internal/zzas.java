// Stand-in for the Google Mobile Ads SDK's ad loader task: only the members this project calls.
package com.google.android.gms.ads.internal;

import java.util.concurrent.CountDownLatch;

public final class zzas {
    public final Object a;
    public final Object b;
    public final CountDownLatch c;

    private zzas(Object a, Object b, CountDownLatch done) {
        this.a = a;
        this.b = b;
        this.c = done;
    }

    public static zzas d(Object a, Object b, CountDownLatch done) {
        return new zzas(a, b, done);
    }
}
