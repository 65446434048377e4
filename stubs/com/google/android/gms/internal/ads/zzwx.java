// Stand-in for the Google Mobile Ads SDK's mediation adapter config: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zzwx {
    /** The adapters' data. */
    public final String k;
    /** The adapter names. */
    public final List<String> c;

    public zzwx(String data, List<String> adapters) {
        this.k = data;
        this.c = adapters;
    }
}
