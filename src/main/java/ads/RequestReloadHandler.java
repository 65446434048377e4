/*
 * Handles the reload message in two steps: it unregisters itself from the engine's
 * "/requestReload" handlers, then posts to zzakk.h a DispatchRunnable that carries the factory,
 * clientInfo and a newly made zzvw. Sender and params are ignored.
 */
package ads;

import ads.dispatch.DispatchRunnable;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzamk;
import com.google.android.gms.internal.ads.zzci;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvw;

import java.util.Map;

/** "/requestReload": the engine leaves this route and a new engine is loaded. */
public final class RequestReloadHandler implements zzv {
    public final zzvf jsFactory;
    public final zzci clientInfo;
    public final zzuu engine;
    /** Holds this handler, so it can remove itself. */
    public final zzamk self;

    public RequestReloadHandler(zzvf jsFactory, zzci clientInfo, zzuu engine, zzamk self) {
        this.jsFactory = jsFactory;
        this.clientInfo = clientInfo;
        this.engine = engine;
        this.self = self;
    }

    @Override
    public void zza(Object sender, Map params) {
        // Removal must be given the exact object that was registered, so a handler that was not
        // registered through self.a would stay on the route.
        engine.handlers.remove("/requestReload", self.a);
        // A fresh zzvw is made for each reload, so its engine and failed fields start unset rather
        // than carrying over from the old callback.
        zzakk.h.post(new DispatchRunnable(jsFactory, clientInfo, new zzvw()));
    }
}
