// Stand-in for the Google Mobile Ads SDK's engine failure callback: only the members this project calls.
package com.google.android.gms.internal.ads;

import ads.dispatch.DispatchRunnable;

/** With no engine, the request's URL goes to zzafa.o, as when the engine call fails. */
public final class d_2 implements zzaom {
    public final DispatchRunnable a;

    public d_2(DispatchRunnable request) {
        this.a = request;
    }

    @Override
    public void run() {
        zzafa.o.a((String) a.secondArg);
    }
}
