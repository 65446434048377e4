// Stand-in for the Google Mobile Ads SDK's web view size: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzasi {
    public final int a;
    public final int b;
    public final int c;

    public zzasi(int flags, int width, int height) {
        this.a = flags;
        this.b = width;
        this.c = height;
    }

    /** Fits its content. */
    public static zzasi b() {
        return new zzasi(0, 0, 0);
    }
}
