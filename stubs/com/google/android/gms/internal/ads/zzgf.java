// Stand-in for the Google Mobile Ads SDK's fetched content queue: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

public final class zzgf {
    public final Object a = new Object();
    public final Collection<zzge> c = new ArrayList<>();

    public void b(zzge content) {
        synchronized (a) {
            c.add(content);
        }
    }
}
