// Stand-in for Play services instance ID's service binder: only the members this project calls.
package com.google.android.gms.iid;

public final class zzi {
    public final zze a;

    public zzi(zze service) {
        this.a = service;
    }
}
