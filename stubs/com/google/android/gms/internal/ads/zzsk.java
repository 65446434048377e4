// Stand-in for the Google Mobile Ads SDK's cache service: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzsk {
    Object v2(zzsg request) throws RemoteException;
}
