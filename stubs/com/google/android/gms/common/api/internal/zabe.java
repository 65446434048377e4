// Stand-in for Play services base's client state: only the members this project calls.
package com.google.android.gms.common.api.internal;

import java.util.ArrayList;
import java.util.List;

public final class zabe {
    /** A reconnect is under way. */
    public boolean b;
    /** Told of each suspension that reaches this client. */
    public final List<a_2.Callbacks> c = new ArrayList<>();

    public void a(int cause) {
        for (a_2.Callbacks callbacks : c) {
            callbacks.d(cause);
        }
    }
}
