// Stand-in for the Google Mobile Ads SDK's flag list: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import app.ads.internal.LongFlag;

import org.json.JSONObject;

public final class zznk {
    public static final zzna<Boolean> K0 = new BooleanFlag("ads.load_ad_on_app_manager", false);
    public static final zzna<Boolean> o1 = new BooleanFlag("ads.reuse_cached_web_info", false);
    public static final zzna<Boolean> y0 = new BooleanFlag("ads.use_plain_js_engine", false);
    public static final zzna<Boolean> z2 = new BooleanFlag("ads.log_safe_browsing_failure", false);
    public static final zzna<Long> p1 = new LongFlag(1, "ads.web_info_cache_window_ms", 3600000L);
    public static final zzna<String> W1 = new StringFlag("ads.native_video_url", "about:blank");
    public static final zzna<String> b0 = new StringFlag("ads.content_tag_id_name", "");

    static final class BooleanFlag extends zzna<Boolean> {
        BooleanFlag(String key, boolean defaultValue) {
            super(1, key, defaultValue, null);
        }

        @Override
        public Boolean e(SharedPreferences prefs) {
            return prefs.getBoolean(b, c);
        }

        @Override
        public void f(SharedPreferences.Editor editor, Boolean value) {
            editor.putBoolean(b, value);
        }

        @Override
        public Boolean h(JSONObject json) {
            return json.optBoolean(b, c);
        }
    }

    static final class StringFlag extends zzna<String> {
        StringFlag(String key, String defaultValue) {
            super(1, key, defaultValue, null);
        }

        @Override
        public String e(SharedPreferences prefs) {
            return prefs.getString(b, c);
        }

        @Override
        public void f(SharedPreferences.Editor editor, String value) {
            editor.putString(b, value);
        }

        @Override
        public String h(JSONObject json) {
            return json.optString(b, c);
        }
    }
}
