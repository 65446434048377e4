// Stand-in for the Google Mobile Ads SDK's native ad view holder: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class zzpp {
    /** The asset names of a media view, in the order they are looked up. */
    public static final String[] k = {"media", "image"};
    public final Object a = new Object();
    public final Map<String, WeakReference<View>> e = new HashMap<>();
}
