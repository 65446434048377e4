// Stand-in for the Google Mobile Ads SDK's mediation listener holder: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class zzyq {
    public final Listener a;

    public zzyq(Listener listener) {
        this.a = listener;
    }

    public interface Listener {
        void a0(Object error) throws RemoteException;
    }
}
