// Stand-in for the Google Mobile Ads SDK's web info cache: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.internal.TimestampedResponse;

import java.util.WeakHashMap;
import java.util.Map;

public final class zzagc {
    public final Map<Context, TimestampedResponse> a = new WeakHashMap<>();
}
