/*
 * The constructor that runs fixes kind and stores values of different types in owner, target and
 * view, which Z casts back by kind. For kind 1 a successful load does nothing here, and a failed
 * one calls b on the zzvw while holding the factory's a lock, the same lock that JsEngineTask and
 * JsLoadedHandler take.
 */
package callbacks;

import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzasd;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvw;

/**
 * Told when a page has loaded. Kind 0 completes the native video future with its web view, or with
 * null when the page failed; kind 1 fails the engine whose page failed (a loaded one waits for
 * "/jsLoaded").
 */
public final class LoadedCallback implements zzasd {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object view;

    public LoadedCallback(zzace fetcher, zzaoj resultFuture, zzaqw webView) {
        this.kind = 0;
        this.owner = fetcher;
        this.target = resultFuture;
        this.view = webView;
    }

    public LoadedCallback(zzvf jsFactory, zzvw engineCallback, zzuu engine) {
        this.kind = 1;
        this.owner = jsFactory;
        this.target = engineCallback;
        this.view = engine;
    }

    @Override
    public void Z(boolean success) {
        // For kind 0 the future is completed on every call, so a null result is how a failed page
        // shows up.
        if (kind == 0) {
            ((zzaoj) target).c(success ? view : null);
        } else if (!success) {
            synchronized (((zzvf) owner).a) {
                ((zzvw) target).b();
            }
        }
    }
}
