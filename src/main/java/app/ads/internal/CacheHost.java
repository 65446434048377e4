/*
 * Holder that keeps the zzsf client passed to the constructor in the final field c.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzsf;

/** Owns the cache service client c. */
public final class CacheHost {
    public final zzsf c;

    public CacheHost(zzsf client) {
        this.c = client;
    }
}
