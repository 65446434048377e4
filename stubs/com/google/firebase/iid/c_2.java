// Stand-in for Firebase instance ID's messenger IPC client: only the members this project calls.
package com.google.firebase.iid;

import android.util.SparseArray;

import app.ipc.PendingRequest;

public final class c_2 {
    /** The requests waiting for a reply, by id. */
    public final SparseArray<PendingRequest> e = new SparseArray<>();
    public boolean unbound;

    /** Unbinds once no request waits. */
    public synchronized void c() {
        if (e.size() == 0) {
            unbound = true;
        }
    }
}
