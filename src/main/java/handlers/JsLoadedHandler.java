/*
 * Works under the factory's a lock, the same one JsEngineTask takes, so a load and a time-out
 * cannot both act. While failed is still false, it gives the engine to the callback's a and then
 * runs an ActionHandler for the factory and callback on that engine.
 */
package handlers;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvw;

import java.util.Map;

import runtime.ActionHandler;

/** "/jsLoaded": the engine is ready, so it becomes the factory's engine, unless it timed out first. */
public final class JsLoadedHandler implements zzv {
    public final zzvf jsFactory;
    public final zzvw engineCallback;
    public final zzuu engine;

    public JsLoadedHandler(zzvf jsFactory, zzvw engineCallback, zzuu engine) {
        this.jsFactory = jsFactory;
        this.engineCallback = engineCallback;
        this.engine = engine;
    }

    @Override
    public void zza(Object sender, Map params) {
        synchronized (jsFactory.a) {
            // Once failed is true, a late "/jsLoaded" is ignored.
            if (!engineCallback.failed) {
                engineCallback.a(engine);
                new ActionHandler<>(jsFactory, engineCallback).a(engine);
            }
        }
    }
}
