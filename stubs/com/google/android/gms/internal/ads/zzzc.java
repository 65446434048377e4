// Stand-in for the Google Mobile Ads SDK's mediation converter: only the members this project calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.ObjectWrapper;

import mediation.MediationInfo;

public final class zzzc {
    /** Wraps the info to cross the binder. */
    public static Object a(MediationInfo info) {
        return new ObjectWrapper<>(info);
    }
}
