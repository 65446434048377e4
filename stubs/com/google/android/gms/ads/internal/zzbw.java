// Stand-in for the Google Mobile Ads SDK's ad manager state: only the members this project calls.
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzoo;
import com.google.android.gms.internal.ads.zzos;
import com.google.android.gms.internal.ads.zzov;

import java.util.HashMap;
import java.util.Map;

/** The app's listeners for each kind of native ad. */
public final class zzbw {
    public InstallAdListener B;
    public ContentAdListener r;
    public final Map<String, CustomAdListener> D = new HashMap<>();

    public interface InstallAdListener {
        void J0(zzov ad) throws RemoteException;
    }

    public interface ContentAdListener {
        void N1(zzoo ad) throws RemoteException;
    }

    public interface CustomAdListener {
        void D4(zzos ad) throws RemoteException;
    }
}
