// Stand-in for the Google Mobile Ads SDK's service registry: only the members this project calls.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.internal.ads.zzajm;
import com.google.android.gms.internal.ads.zzarc;

public final class zzbv {
    private static final zzajm STATE = new zzajm();
    private static final AppContext CONTEXT = new AppContext();
    private static final Clock CLOCK = new Clock();
    private static final Scion SCION = new Scion();

    public static zzl b() {
        return new zzl();
    }

    public static zzarc e() {
        return new zzarc();
    }

    public static AppContext g() {
        return CONTEXT;
    }

    public static zzajm h() {
        return STATE;
    }

    public static Clock k() {
        return CLOCK;
    }

    public static Scion x() {
        return SCION;
    }

    public static final class AppContext {
        public Context context;

        public Context b() {
            return context;
        }
    }

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    /** Whether the analytics SDK takes events for a context; it is not on this device unless enabled. */
    public static final class Scion {
        public boolean enabled;

        public boolean k(Object context) {
            return enabled;
        }
    }
}
