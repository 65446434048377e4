// Stand-in for the Google Mobile Ads SDK's ad response listener: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzaeq {
    void E0(zzaej response) throws RemoteException;
}
