// Stand-in for the Google Mobile Ads SDK's safe browsing reporter: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class zzaii {
    public final Object j = new Object();
    public final Map<String, zzbfu> b = new HashMap<>();
    /** Set once a resource has threats. */
    public boolean g;
    public final Report a = new Report();
    public int sent;

    /** Sends the report; nothing leaves the device here. */
    public zzanz<Void> i() {
        sent++;
        zzaoj<Void> done = new zzaoj<>();
        done.c(null);
        return done;
    }

    public static final class Report {
        /** The report's type. */
        public int c;
    }
}
