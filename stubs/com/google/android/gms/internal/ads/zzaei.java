// Stand-in for the Google Mobile Ads SDK's ad response binder: only the members this project calls.
package com.google.android.gms.internal.ads;

/** Passes the service's response on to its request task. */
public final class zzaei implements zzaeq {
    public final zzadz a;

    public zzaei(zzadz task) {
        this.a = task;
    }

    @Override
    public void E0(zzaej response) {
        a.b.E0(response);
    }
}
