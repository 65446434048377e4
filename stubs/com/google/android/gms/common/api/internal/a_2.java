// Stand-in for Play services base's composite client: only the members this project calls.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Two connections in one; each side's result is kept under h, and e reports once both are in. */
public final class a_2 {
    public final Lock h = new ReentrantLock();
    public final zabe a = new zabe();
    public final Callbacks c;
    /** The connection hint gathered so far. */
    public Bundle d;
    public ConnectionResult e;
    public ConnectionResult f;
    /** A suspension is being passed on. */
    public boolean g;
    public ConnectionResult reported;

    public a_2(Callbacks callbacks) {
        this.c = callbacks;
    }

    public static void e(a_2 client) {
        if (client.e != null && client.f != null) {
            client.reported = client.e.j() ? client.e : client.f;
        }
    }

    public interface Callbacks {
        void d(int cause);
    }
}
