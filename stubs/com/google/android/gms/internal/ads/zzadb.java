// Stand-in for the Google Mobile Ads SDK's crash reporter: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Nothing is sent: each report is kept, as "where: exception". */
public final class zzadb {
    private static final zzadb INSTANCE = new zzadb();
    public final List<String> reports = new CopyOnWriteArrayList<>();

    public static zzadb d(Context context, zzang versionInfo) {
        return INSTANCE;
    }

    public void b(Throwable t, String where) {
        reports.add(where + ": " + t);
    }
}
