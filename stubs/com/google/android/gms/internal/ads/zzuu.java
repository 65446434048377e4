// Stand-in for the Google Mobile Ads SDK's JS engine: only the members this project calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.gmsg.zzv;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** An engine on a web view: loads its source, routes messages by path and calls JS functions. */
public abstract class zzuu extends zzwb {
    public final Map<String, zzv> handlers = new HashMap<>();
    public zzasd loaded;

    protected abstract zzaqw view();

    public void l(zzasd callback) {
        loaded = callback;
    }

    @Override
    public void B(String path, zzv handler) {
        handlers.put(path, handler);
    }

    @Override
    public void c(String function, JSONObject args) {
        view().a(function + "(" + args + ");");
    }

    /** Loads a script from a URL. */
    public void I(String url) {
        view().loadUrl(url);
    }

    /** Loads an HTML page. */
    public void h(String html) {
        view().loadData(html, "text/html", "UTF-8");
    }

    /** Runs a script. */
    public void p(String script) {
        view().a(script);
    }
}
