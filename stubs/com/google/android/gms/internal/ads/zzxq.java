// Stand-in for the Google Mobile Ads SDK's mediation adapter: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

/** Keeps what it was initialized and loaded with; no ad network is reached. */
public class zzxq {
    public boolean supportsInitialization;
    public List<String> initData;
    public zzjj loaded;

    public boolean isInitialized() {
        return initData != null;
    }

    public boolean l1() {
        return supportsInitialization;
    }

    public void f1(ObjectWrapper context, Object callback, List<String> data) {
        initData = data;
    }

    public void K1(ObjectWrapper context, zzjj request, String userId, zzahv callback, Object listener) throws RemoteException {
        loaded = request;
    }
}
