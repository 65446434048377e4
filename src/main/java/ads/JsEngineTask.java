/*
 * Runs as the load time-out: it locks on the factory's a and, if the callback still has no engine
 * and failed is false, logs the time-out and calls b on the callback. JsLoadedHandler takes the
 * same lock, so the load and this time-out cannot both act on the callback.
 */
package ads;

import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvw;

/** The load time-out (kind 1) of a JS engine: an engine that has not loaded by then has failed. */
public final class JsEngineTask implements Runnable {
    public final zzvf jsFactory;
    public final zzvw engineCallback;
    public final zzuu engine;
    public final int kind;

    public JsEngineTask(zzvf jsFactory, zzvw engineCallback, zzuu engine, int kind) {
        this.jsFactory = jsFactory;
        this.engineCallback = engineCallback;
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (jsFactory.a) {
            // Only the first outcome acts: an engine already set means the load arrived first, and
            // failed already true means the engine was already given up.
            if (engineCallback.engine == null && !engineCallback.failed) {
                zzane.i("Timed out waiting for the JS engine to load.");
                engineCallback.b();
            }
        }
    }
}
