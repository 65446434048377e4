// Stand-in for the GCM network manager's task: only the members this project calls.
package com.google.android.gms.gcm;

import android.os.Bundle;

public abstract class Task {
    public final String service;
    public final String tag;

    protected Task(String service, String tag) {
        this.service = service;
        this.tag = tag;
    }

    /** Writes the task into the bundle. */
    public void b(Bundle bundle) {
        bundle.putString("service", service);
        bundle.putString("tag", tag);
    }
}
