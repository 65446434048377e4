// Stand-in for the Google Mobile Ads SDK's flag reader: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Gives each flag the value stored for it with b, or else its default. */
public final class zzkb {
    private static final zzkb INSTANCE = new zzkb();
    private final Map<zzna<?>, Object> values = new ConcurrentHashMap<>();

    public static zzkb g() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(zzna<T> flag) {
        return values.containsKey(flag) ? (T) values.get(flag) : flag.c;
    }

    public <T> void b(zzna<T> flag, T value) {
        values.put(flag, value);
    }
}
