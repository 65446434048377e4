/*
 * Packs eighteen kinds of deferred work into one Runnable. Each constructor stores a fixed case
 * number and its three arguments in the shared fields target, firstArg and secondArg. run()
 * switches on that number and casts the fields back to the types that constructor took. The role
 * of target changes from case to case, so each switch arm must cast every field the same way its
 * constructor stored it. The arms answer an HTTP request, replay lifecycle callbacks, build a
 * native video web view, fetch ad responses, chain future results, deliver request responses, bind
 * an ad view, build a JavaScript engine and complete an RPC task.
 */
package ads.dispatch;

import ads.JsEngineTask;
import ads.NativeVideoLayoutListener;
import ads.NativeVideoViewTreeListener;
import ads.RequestReloadHandler;
import ads.TrackActiveViewUnitHandler;
import ads.UntrackActiveViewUnitHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.internal.gmsg.HttpClient;
import com.google.android.gms.ads.internal.gmsg.zzf;
import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.iid.zze;
import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzadb;
import com.google.android.gms.internal.ads.zzae;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzaeq;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzafn;
import com.google.android.gms.internal.ads.zzahn;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzajm;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzamk;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzano;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaov;
import com.google.android.gms.internal.ads.zzapf;
import com.google.android.gms.internal.ads.zzaql;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzarc;
import com.google.android.gms.internal.ads.zzasc;
import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.ads.zzci;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzks;
import com.google.android.gms.internal.ads.zzly;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzos;
import com.google.android.gms.internal.ads.zzr;
import com.google.android.gms.internal.ads.zzsb;
import com.google.android.gms.internal.ads.zzue;
import com.google.android.gms.internal.ads.zzuf;
import com.google.android.gms.internal.ads.zzus;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzuw;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvw;
import com.google.android.gms.internal.ads.zzx;
import com.google.android.gms.internal.ads.zzxq;
import com.google.android.gms.internal.ads.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import runtime.ListenerAdapter;

import callbacks.LoadedCallback;

import handlers.JsLoadedHandler;

import listeners.VideoPageLoadedListener;

import messaging.RequestHolder;
import messaging.RpcProcessor;

/** Runs one of several tasks, selected by {@link #caseId}, on the objects it was built with. */
public final class DispatchRunnable implements Runnable {
    /**
     * Set once by the chosen constructor. Values 0 through 16 each have their own switch arm. Only
     * the RpcProcessor constructor sets 17, which falls to the default arm.
     */
    public final int caseId;
    /**
     * In most cases this is the object the work is done on. It holds the result future in case 5,
     * the input future in cases 9 and 10, the follow-up runnable in case 12, the handler in case
     * 14, the engine callback in case 15 and the completion source in case 17.
     */
    public final Object target;
    /**
     * Holds a different role per case: a key, intent, request or callback, and in cases 5, 15 and
     * 17 the object whose state drives the work.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Case 0: the map must hold JSON text under "http_request". run() does not read the wrapper
     * itself; the whole runnable is handed to DispatchRunnable2 along with the response.
     */
    public DispatchRunnable(HttpClient httpClient, Map map, zzue httpJsWrapper) {
        this.caseId = 0;
        this.target = httpClient;
        this.firstArg = map;
        this.secondArg = httpJsWrapper;
    }

    /**
     * Case 1: the event name is the lookup key and the field C of the event data is cast before
     * the call.
     */
    public DispatchRunnable(zzbc adLoader, String appEventName, zzajh appEventData) {
        this.caseId = 1;
        this.target = adLoader;
        this.firstArg = appEventName;
        this.secondArg = appEventData;
    }

    /**
     * Case 2 and the next constructor (case 3) differ only in the type of the target they replay
     * callbacks from.
     */
    public DispatchRunnable(zzb fragment, LifecycleCallback callback, String key) {
        this.caseId = 2;
        this.target = fragment;
        this.firstArg = callback;
        this.secondArg = key;
    }

    public DispatchRunnable(zzd fragment, LifecycleCallback callback, String key) {
        this.caseId = 3;
        this.target = fragment;
        this.firstArg = callback;
        this.secondArg = key;
    }

    /**
     * Case 4: the second intent is used only after the first has been handled.
     */
    public DispatchRunnable(zze intentService, Intent intent, Intent fallbackIntent) {
        this.caseId = 4;
        this.target = intentService;
        this.firstArg = intent;
        this.secondArg = fallbackIntent;
    }

    /**
     * Case 5 puts the future in target and the fetcher in firstArg, unlike the usual order.
     */
    public DispatchRunnable(zzace nativeVideoFetcher, JSONObject jsonObject, zzaoj resultFuture) {
        this.caseId = 5;
        this.firstArg = nativeVideoFetcher;
        this.secondArg = jsonObject;
        this.target = resultFuture;
    }

    /**
     * Case 6: run() never reads the JSON or the script directly; it passes this runnable to the
     * two adapters it registers.
     */
    public DispatchRunnable(zzafa omidClient, JSONObject jsonObject, String script) {
        this.caseId = 6;
        this.target = omidClient;
        this.firstArg = jsonObject;
        this.secondArg = script;
    }

    public DispatchRunnable(zzafn adRequestService, zzaef adRequest, zzaeq responseListener) {
        this.caseId = 7;
        this.target = adRequestService;
        this.firstArg = adRequest;
        this.secondArg = responseListener;
    }

    public DispatchRunnable(zzahn adLoader, zzjj adRequest, zzxq adapterConfig) {
        this.caseId = 8;
        this.target = adLoader;
        this.firstArg = adRequest;
        this.secondArg = adapterConfig;
    }

    /**
     * The async-function overload gets case 10 and the plain-function overload below gets case 9.
     * Java picks between them by the declared type of the second argument.
     */
    public DispatchRunnable(zzaoj resultFuture, zzanj asyncFunction, zzanz inputFuture) {
        this.caseId = 10;
        this.firstArg = resultFuture;
        this.secondArg = asyncFunction;
        this.target = inputFuture;
    }

    public DispatchRunnable(zzaoj resultFuture, zzank function, zzanz inputFuture) {
        this.caseId = 9;
        this.firstArg = resultFuture;
        this.secondArg = function;
        this.target = inputFuture;
    }

    public DispatchRunnable(zzaov ssoController, String eventName, String eventData) {
        this.caseId = 11;
        this.target = ssoController;
        this.firstArg = eventName;
        this.secondArg = eventData;
    }

    /**
     * Case 12: the runnable may be null; run() checks it before calling it.
     */
    public DispatchRunnable(zzr request, zzx response, Runnable runnable) {
        this.caseId = 12;
        this.firstArg = request;
        this.secondArg = response;
        this.target = runnable;
    }

    public DispatchRunnable(zzsb binder, PublisherAdView publisherAdView, zzks adManager) {
        this.caseId = 13;
        this.target = binder;
        this.firstArg = publisherAdView;
        this.secondArg = adManager;
    }

    /**
     * Case 14 stores the source in secondArg and the map in firstArg, the reverse of the parameter
     * order.
     */
    public DispatchRunnable(zzus source, zzv handler, Map map) {
        this.caseId = 14;
        this.secondArg = source;
        this.target = handler;
        this.firstArg = map;
    }

    public DispatchRunnable(zzvf jsFactory, zzci clientInfo, zzvw engineCallback) {
        this.caseId = 15;
        this.firstArg = jsFactory;
        this.secondArg = clientInfo;
        this.target = engineCallback;
    }

    public DispatchRunnable(RequestHolder requestHolder, Intent intent, Intent fallbackIntent) {
        this.caseId = 16;
        this.target = requestHolder;
        this.firstArg = intent;
        this.secondArg = fallbackIntent;
    }

    /**
     * The only constructor whose case, 17, has no labelled arm; the default arm handles it.
     */
    public DispatchRunnable(RpcProcessor processor, Bundle bundle, TaskCompletionSource taskCompletionSource) {
        this.caseId = 17;
        this.firstArg = processor;
        this.secondArg = bundle;
        this.target = taskCompletionSource;
    }

    /**
     * Every arm ends in a return, so no case falls through into the next one. Which work runs is
     * fixed when the object is constructed.
     */
    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                zzane.f("Received Http request.");
                JSONObject json = null;
                // A missing key or malformed text makes the JSONObject constructor throw. The
                // catch below reports it and ends the task without sending anything.
                String request = (String)((Map) this.firstArg).get("http_request");
                try {
                    json = new JSONObject(request);
                } catch (Exception exception) {
                    zzane.d("Error converting request to json.", exception);
                    return;
                }
                // Reuses json for the response. A null response stops the task before anything is
                // posted.
                if ((json = ((HttpClient) this.target).send(json)) == null) {
                    zzane.a("Response should not be null.");
                    return;
                }
                // Wraps the response and this runnable in a DispatchRunnable2 and posts it through
                // zzakk.h, so the follow-up does not run inside this method.
                zzakk.h.post(new DispatchRunnable2(this, json));
                return;
            }
            case 1: {
                // Only RemoteException from the remote call is caught here; any other exception
                // leaves run().
                try {
                    ((zzbc) this.target).f.D.get((String) this.firstArg)
                            .D4((zzos) ((zzajh) this.secondArg).C);
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
                return;
            }
            case 2: {
                // Replays callbacks in a fixed order, up to the value of b. Above 0 calls d with
                // the sub-bundle stored under the key in secondArg, or with null when c holds no
                // bundle. Then 2 adds h, 3 adds f, 4 adds i and 5 adds e. Example: b of 3 runs d,
                // h and f, in that order.
                if (((zzb) this.target).b > 0) {
                    Bundle bundle = ((zzb) this.target).c;
                    ((LifecycleCallback) this.firstArg).d(
                            bundle != null ? bundle.getBundle((String) this.secondArg) : null);
                }
                if (((zzb) this.target).b >= 2) {
                    ((LifecycleCallback) this.firstArg).h();
                }
                if (((zzb) this.target).b >= 3) {
                    ((LifecycleCallback) this.firstArg).f();
                }
                if (((zzb) this.target).b >= 4) {
                    ((LifecycleCallback) this.firstArg).i();
                }
                if (((zzb) this.target).b >= 5) {
                    ((LifecycleCallback) this.firstArg).e();
                }
                return;
            }
            case 3: {
                // Same threshold replay as case 2, using g0 for the count and h0 for the saved
                // bundle.
                if (((zzd) this.target).g0 > 0) {
                    Bundle bundle = ((zzd) this.target).h0;
                    ((LifecycleCallback) this.firstArg).d(
                            bundle != null ? bundle.getBundle((String) this.secondArg) : null);
                }
                if (((zzd) this.target).g0 >= 2) {
                    ((LifecycleCallback) this.firstArg).h();
                }
                if (((zzd) this.target).g0 >= 3) {
                    ((LifecycleCallback) this.firstArg).f();
                }
                if (((zzd) this.target).g0 >= 4) {
                    ((LifecycleCallback) this.firstArg).i();
                }
                if (((zzd) this.target).g0 >= 5) {
                    ((LifecycleCallback) this.firstArg).e();
                }
                return;
            }
            // If handleIntent throws, a() is never reached for the second intent.
            case 4: {
                ((zze) this.target).handleIntent((Intent) this.firstArg);
                ((zze) this.target).a((Intent) this.secondArg);
                return;
            }
            case 5: {
                zzace fetcher = (zzace) this.firstArg;
                JSONObject json = (JSONObject) this.secondArg;
                zzaoj resultFuture = (zzaoj) this.target;
                // Any exception during setup completes the future with null instead of leaving it
                // pending.
                try {
                    zzbv.e();
                    zzaji requestInfo = fetcher.d;
                    zzaqw webView =
                            zzarc.a(fetcher.b, zzasi.b(),
                                    "native-video", false, false, fetcher.c,
                                    requestInfo.a.k, fetcher.e,
                                    null, fetcher.f.l, requestInfo.i);
                    webView.N0(new zzasi(4, 0, 0));
                    // The view is stored on the fetcher before any listener or handler is
                    // attached.
                    fetcher.f.r = webView;
                    // The layout listeners hold the view only through this WeakReference, so they
                    // alone do not keep it reachable.
                    final WeakReference weakReference = new WeakReference<>(webView);
                    zzasc webViewClient = webView.K0();
                    // Both listeners are created only on the first run for this fetcher. Later
                    // runs reuse them along with the weak reference captured then.
                    if (fetcher.g == null) {
                        fetcher.g = new NativeVideoLayoutListener(fetcher, weakReference);
                    }
                    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = fetcher.g;
                    if (fetcher.h == null) {
                        fetcher.h = new NativeVideoViewTreeListener(fetcher, weakReference);
                    }
                    webViewClient.q(onGlobalLayoutListener, fetcher.h);
                    // Every path handler is registered before loadUrl below, so messages from the
                    // page find a handler as soon as it loads.
                    webView.B("/video", zzf.l);
                    webView.B("/videoMeta", zzf.m);
                    webView.B("/precache", new zzaql());
                    webView.B("/delayPageLoaded", zzf.p);
                    webView.B("/instrument", zzf.n);
                    webView.B("/log", zzf.g);
                    webView.B("/videoClicked", zzf.h);
                    webView.B("/trackActiveViewUnit", new TrackActiveViewUnitHandler(fetcher));
                    webView.B("/untrackActiveViewUnit", new UntrackActiveViewUnitHandler(fetcher));
                    // The page-loaded listener carries the JSON. The result future goes to
                    // LoadedCallback, which with the catch block is the only code here that
                    // receives it.
                    webView.K0().b(new VideoPageLoadedListener(webView, json));
                    webView.K0().n(new LoadedCallback(fetcher, resultFuture, webView));
                    // The address comes from the configuration lookup zzkb.g().a(zznk.W1). Loading
                    // starts only after all the wiring above is done.
                    webView.loadUrl(zzkb.g().a(zznk.W1));
                } catch (Exception e) {
                    zzane.e("Exception occurred while getting video view", e);
                    resultFuture.c(null);
                }
                return;
            }
            case 6: {
                ((zzafa) this.target).h = zzafa.m.b();
                ((zzafa) this.target).h.a(new ListenerAdapter(this),
                        new com.google.android.gms.internal.ads.d_2(this));
                return;
            }
            case 7: {
                zzaej adResponse = null;
                try {
                    // Any exception from A5 is reported under the
                    // "AdRequestServiceImpl.loadAdAsync" tag and leaves adResponse null.
                    adResponse = ((zzafn) this.target).A5((zzaef) this.firstArg);
                } catch (Exception exception) {
                    zzajm appState = zzbv.h();
                    zzadb.d(appState.f, appState.g).b(exception, "AdRequestServiceImpl.loadAdAsync");
                    zzane.e("Could not fetch ad response due to an Exception.", exception);
                }
                // A null or failed response is replaced by new zzaej(0), so E0 below never
                // receives null.
                if (adResponse == null) {
                    adResponse = new zzaej(0);
                }
                // A RemoteException while forwarding is only reported; the response is then
                // dropped.
                try {
                    ((zzaeq) this.secondArg).E0(adResponse);
                    return;
                } catch (RemoteException remoteException) {
                    zzane.e("Fail to forward ad response.", remoteException);
                    return;
                }
            }
            case 8: {
                ((zzahn) this.target).j((zzjj) this.firstArg, (zzxq) this.secondArg);
                return;
            }
            case 9: {
                // get() waits for the input if it has not finished. The mapped value completes the
                // result through c(), and an exception thrown by apply fails it through the last
                // catch.
                try {
                    ((zzaoj) this.firstArg).c(
                            ((zzank) this.secondArg).apply(((zzanz) this.target).get()));
                    return;
                } catch (CancellationException e) {
                    ((zzaoj) this.firstArg).cancel(true);
                    return;
                } catch (ExecutionException e) {
                    // Passes on the real cause of the failure, or the ExecutionException itself
                    // when it has none.
                    Throwable throwable = e.getCause();
                    if (throwable == null) {
                        throwable = e;
                    }
                    ((zzaoj) this.firstArg).d(throwable);
                    return;
                } catch (InterruptedException e) {
                    // Restores the thread's interrupt flag before failing the result, so code
                    // further up the thread can still see the interruption.
                    Thread.currentThread().interrupt();
                    ((zzaoj) this.firstArg).d(e);
                    return;
                } catch (Exception e) {
                    ((zzaoj) this.firstArg).d(e);
                    return;
                }
            }
            case 10: {
                // Skips the work when the result is already cancelled, so the async function is
                // never called.
                if (((zzaoj) this.firstArg).isCancelled()) {
                    return;
                }
                try {
                    // The future returned by u() is handed, together with the result future, to
                    // zzano.g. Failures are mapped the same way as in case 9.
                    zzano.g(
                            ((zzanj) this.secondArg).u(((zzanz) this.target).get()),
                            (zzaoj) this.firstArg);
                    return;
                } catch (CancellationException e) {
                    ((zzaoj) this.firstArg).cancel(true);
                    return;
                } catch (ExecutionException e) {
                    ((zzaoj) this.firstArg).d(e.getCause());
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ((zzaoj) this.firstArg).d(e);
                    return;
                } catch (Exception e) {
                    ((zzaoj) this.firstArg).d(e);
                    return;
                }
            }
            case 11: {
                // Nothing happens when no listener is set in n.
                zzapf listener = ((zzaov) this.target).n;
                if (listener != null) {
                    listener.g((String) this.firstArg,
                            (String) this.secondArg);
                }
                return;
            }
            case 12: {
                ((zzr) this.firstArg).e();
                zzx response = (zzx) this.secondArg;
                zzae error = response.c;
                if (error == null) {
                    ((zzr) this.firstArg).m(response.a);
                } else {
                    zzr request = (zzr) this.firstArg;
                    zzy errorListener;
                    // The listener f is read under the lock on e, so this read is ordered with any
                    // update made under the same lock. A null listener drops the error.
                    synchronized (request.e) {
                        errorListener = request.f;
                    }
                    if (errorListener != null) {
                        errorListener.b(error);
                    }
                }
                // Flag d marks an intermediate response; any other response is finished with
                // "done".
                if (((zzx) this.secondArg).d) {
                    ((zzr) this.firstArg).n("intermediate-response");
                } else {
                    ((zzr) this.firstArg).o("done");
                }
                // The optional follow-up runs last, on the same thread, after delivery and the
                // marker call.
                if (this.target != null) {
                    ((Runnable) this.target).run();
                    return;
                }
                return;
            }
            case 13: {
                PublisherAdView publisherAdView = (PublisherAdView) this.firstArg;
                zzks adManager = (zzks) this.secondArg;
                // Binding needs a non-null manager, a non-null wrapper and an unwrapped view with
                // no parent. Android's addView throws IllegalStateException for a child that
                // already has a parent.
                zzly adViewManager = publisherAdView.a;
                boolean bound = false;
                if (adManager != null) {
                    IObjectWrapper wrapper;
                    try {
                        wrapper = adManager.X1();
                    } catch (RemoteException remoteException) {
                        zzane.g("#007 Could not call remote method.", remoteException);
                        wrapper = null;
                    }
                    if (wrapper != null && ((View) ObjectWrapper.B(wrapper)).getParent() == null) {
                        adViewManager.m.addView((View) ObjectWrapper.B(wrapper));
                        adViewManager.i = adManager;
                        bound = true;
                    }
                }
                // When binding fails the view-loaded callback is not made.
                if (!bound) {
                    zzane.i("Could not bind.");
                    return;
                }
                zzsb binder = (zzsb) this.target;
                binder.a.onPublisherAdViewLoaded(publisherAdView);
                return;
            }
            case 14: {
                ((zzv) this.target).zza(((zzus) this.secondArg).J(),
                        (Map) this.firstArg);
                return;
            }
            case 15: {
                zzvf jsFactory = (zzvf) this.firstArg;
                zzci clientInfo = (zzci) this.secondArg;
                zzvw engineCallback = (zzvw) this.target;
                zzuu engine;
                try {
                    Context context = jsFactory.b;
                    zzang versionInfo = jsFactory.d;
                    // The configuration flag zznk.y0 picks the engine type. Only the zzuw engine
                    // receives the client info.
                    if (zzkb.g().a(zznk.y0).booleanValue()) {
                        engine = new zzuf(context, versionInfo);
                    } else {
                        engine = new zzuw(context, versionInfo, clientInfo);
                    }
                } catch (Throwable throwable) {
                    zzane.d("Error creating webview.", throwable);
                    zzajm appState = zzbv.h();
                    zzadb.d(appState.f, appState.g).b(throwable, "SdkJavascriptFactory.loadJavascriptEngine");
                    engineCallback.b();
                    return;
                }
                // The load callback and path handlers are attached before content is loaded, so
                // early messages from the script are handled.
                engine.l(new LoadedCallback(jsFactory, engineCallback, engine));
                engine.B("/jsLoaded", new JsLoadedHandler(jsFactory, engineCallback, engine));
                // The holder is created empty and filled just after the handler is built. The
                // handler therefore receives a holder whose field a will point back to itself.
                zzamk reloadHandlerHolder = new zzamk<>();
                RequestReloadHandler reloadHandler =
                        new RequestReloadHandler(jsFactory, clientInfo, engine, reloadHandlerHolder);
                reloadHandlerHolder.a = reloadHandler;
                engine.B("/requestReload", reloadHandler);
                // The suffix test comes first. "sdk.js" goes to I, "<html><body></body></html>"
                // goes to h, and anything else, such as raw script text, goes to p. Text that
                // starts with "<html>" but ends in ".js" still goes to I.
                if (jsFactory.c.endsWith(".js")) {
                    engine.I(jsFactory.c);
                } else if (jsFactory.c.startsWith("<html>")) {
                    engine.h(jsFactory.c);
                } else {
                    engine.p(jsFactory.c);
                }
                // Posts JsEngineTask with mode 1 to run 60000 ms (60 seconds) later, whatever the
                // outcome of loading.
                zzakk.h.postDelayed(new JsEngineTask(jsFactory, engineCallback, engine, 1), 60000L);
                return;
            }
            case 16: {
                ((RequestHolder) this.target).handleIntent((Intent) this.firstArg);
                RequestHolder.finishIntent((RequestHolder) this.target,
                        (Intent) this.secondArg);
                return;
            }
            default: {
                try {
                    // Reached only for case 17. The reply bundle completes the task, an
                    // IOException fails it, and any other exception leaves run() with the task
                    // still incomplete.
                    Bundle bundle = ((RpcProcessor) this.firstArg).rpc.sendBundle(
                            (Bundle) this.secondArg);
                    ((TaskCompletionSource) this.target).setResult(bundle);
                } catch (IOException e) {
                    ((TaskCompletionSource) this.target).setException(e);
                }
                return;
            }
        }
    }
}
