// Stand-in for the Google Mobile Ads SDK's rewarded video manager: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class zzagr {
    public static zzagr r;
    public final Adapters q = new Adapters();
    /** The last ad response delivered. */
    public zzajh response;

    public void G3(zzajh response) {
        this.response = response;
    }

    /** The adapters by name. */
    public static final class Adapters {
        public final Map<String, zzaib> map = new HashMap<>();

        public zzaib a(String name) {
            return map.get(name);
        }
    }
}
