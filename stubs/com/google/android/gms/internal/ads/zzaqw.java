// Stand-in for the Google Mobile Ads SDK's ad web view: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.gmsg.zzv;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** A web view that keeps its size, message routes and overlay state; it loads only what it is given. */
public class zzaqw extends WebView implements zzue {
    private final zzasc client = new zzasc();
    public final Map<String, zzv> routes = new HashMap<>();
    public zzasi size;
    public boolean overlayOpen;

    public zzaqw(Context context) {
        super(context);
    }

    public void N0(zzasi adSize) {
        size = adSize;
    }

    public zzasc K0() {
        return client;
    }

    public void B(String path, zzv handler) {
        routes.put(path, handler);
    }

    /** Runs a script in the page. */
    public void a(String script) {
        evaluateJavascript(script, null);
    }

    @Override
    public void e(String event, JSONObject data) {
        a("window.dispatchEvent(new CustomEvent('" + event + "', {detail: " + data + "}));");
    }

    public void I1() {
        overlayOpen = true;
    }

    public void P1() {
        overlayOpen = false;
    }
}
