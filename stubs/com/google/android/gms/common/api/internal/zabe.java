// Stand-in for Play services base's client state: only the members this project calls.
package com.google.android.gms.common.api.internal;

public final class zabe {
    /** A reconnect is under way. */
    public boolean b;
}
