// Stand-in for the Google Mobile Ads SDK's app state: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class zzajm {
    public Context f;
    public zzang g;
    private final Settings settings = new Settings();

    public Settings h() {
        return settings;
    }

    public static final class Settings {
        private final Config config = new Config();

        public Config r() {
            return config;
        }
    }

    /** The mediation configs by ad unit. */
    public static final class Config {
        public Map<String, zzwy> d = new HashMap<>();
    }
}
