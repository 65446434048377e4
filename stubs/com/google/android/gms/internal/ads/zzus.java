// Stand-in for the Google Mobile Ads SDK's message source: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzus {
    private final Object receiver;

    public zzus(Object receiver) {
        this.receiver = receiver;
    }

    public Object J() {
        return receiver;
    }
}
