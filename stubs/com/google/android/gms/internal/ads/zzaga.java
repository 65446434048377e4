// Stand-in for the Google Mobile Ads SDK's web info: only the members this project calls.
package com.google.android.gms.internal.ads;

/** The app's package, and the earlier info it was built from, if any. */
public final class zzaga {
    public final String packageName;
    public final zzaga seed;

    public zzaga(String packageName, zzaga seed) {
        this.packageName = packageName;
        this.seed = seed;
    }
}
