// Stand-in for the Google Mobile Ads SDK's JS engine factory: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzvf {
    public final Object a = new Object();
    public final Context b;
    /** The engine source: a .js URL, an HTML page or a script. */
    public final String c;
    public final zzang d;
    public zzvw g;
    /** The load state; 0 once an engine is installed. */
    public int h;

    public zzvf() {
        this(null, "", null);
    }

    public zzvf(Context context, String source, zzang versionInfo) {
        this.b = context;
        this.c = source;
        this.d = versionInfo;
    }

    /** A new reference to the current engine. */
    public zzvs b() {
        synchronized (a) {
            return new zzvs(g);
        }
    }
}
