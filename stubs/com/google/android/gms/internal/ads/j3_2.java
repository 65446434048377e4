// Stand-in for the Google Mobile Ads SDK's interstitial event: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface j3_2 {
    void a(k3_2 listener) throws RemoteException;
}
