// Stand-in for the Google Mobile Ads SDK's URL pinger: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** No URL is fetched here: each one given is only kept. */
public final class zzanf {
    public static final List<String> pinged = new CopyOnWriteArrayList<>();

    public void k(String url) {
        pinged.add(url);
    }
}
