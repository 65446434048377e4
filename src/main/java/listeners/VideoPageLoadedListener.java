/*
 * On a successful page load it calls e on the web view with "renderVideo" and the stored JSON; a
 * failed load sends nothing.
 */
package listeners;

import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzasd;

import org.json.JSONObject;

/** Once the video page has loaded, sends it the video's JSON. */
public final class VideoPageLoadedListener implements zzasd {
    public final zzaqw webView;
    public final JSONObject json;

    public VideoPageLoadedListener(zzaqw webView, JSONObject json) {
        this.webView = webView;
        this.json = json;
    }

    @Override
    public void Z(boolean success) {
        if (success) {
            webView.e("renderVideo", json);
        }
    }
}
