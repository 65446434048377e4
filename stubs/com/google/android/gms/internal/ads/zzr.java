// Stand-in for the Google Mobile Ads SDK's network request: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Keeps its markers, the response delivered and the tag it finished with. */
public class zzr {
    public final Object e = new Object();
    public zzy f;
    public final List<String> markers = new ArrayList<>();
    public Object response;
    public String finished;

    public void e() {
        markers.add("delivering");
    }

    public void m(Object response) {
        this.response = response;
    }

    public void n(String marker) {
        markers.add(marker);
    }

    public void o(String tag) {
        finished = tag;
    }
}
