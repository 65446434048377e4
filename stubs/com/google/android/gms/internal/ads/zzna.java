// Stand-in for the Google Mobile Ads SDK's flag: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import org.json.JSONObject;

/** A named flag with its default value c, read from preferences or JSON under the key b. */
public abstract class zzna<T> {
    public final int a;
    public final String b;
    public final T c;

    public zzna(int source, String key, T defaultValue, Object unused) {
        this.a = source;
        this.b = key;
        this.c = defaultValue;
    }

    public abstract T e(SharedPreferences prefs);

    public abstract void f(SharedPreferences.Editor editor, T value);

    public abstract T h(JSONObject json);
}
