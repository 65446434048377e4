// Stand-in for the Google Mobile Ads SDK's web view factory: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzarc {
    public static zzaqw a(Context context, zzasi size, String kind, boolean a, boolean b, Object clientInfo, Object versionInfo,
            Object c, Object d, Object e, Object f) {
        zzaqw view = new zzaqw(context);
        view.N0(size);
        return view;
    }
}
