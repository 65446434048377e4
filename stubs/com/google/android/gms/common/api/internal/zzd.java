// Stand-in for Play services basement's support lifecycle fragment: only the members this project calls.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public final class zzd {
    /** The lifecycle state reached: 0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed. */
    public int g0;
    /** The saved state. */
    public Bundle h0;
}
