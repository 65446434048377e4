// Stand-in for the Google Mobile Ads SDK's broadcast registry: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

public final class zzamq {
    public final Map<BroadcastReceiver, IntentFilter> b = new WeakHashMap<>();
}
