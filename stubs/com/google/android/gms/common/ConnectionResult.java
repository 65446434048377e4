// Stand-in for Play services basement's connection result: only the members this project calls.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public static final ConnectionResult e = new ConnectionResult(0, null);
    public final int code;
    public final PendingIntent resolution;

    public ConnectionResult(int code, PendingIntent resolution) {
        this.code = code;
        this.resolution = resolution;
    }

    /** Whether the user can resolve it. */
    public boolean j() {
        return code != 0 && resolution != null;
    }
}
