// Stand-in for the Google Mobile Ads SDK's ad request service: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzaen {
    void o5(zzaef request, zzaei callback) throws RemoteException;
}
