// Stand-in for the Google Mobile Ads SDK's ad manager binder: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzks {
    /** The ad's view, wrapped. */
    IObjectWrapper X1() throws RemoteException;
}
