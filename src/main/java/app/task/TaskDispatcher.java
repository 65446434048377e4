/*
 * Packs one of many small jobs into a Runnable: each constructor fixes a type code and stores its
 * two arguments in first and second, and run switches on that code, casts both objects back and
 * performs the matching step. The jobs include initializing mediation adapters, pushing native ads
 * to remote listeners, reloading an ad request, handing queued intents to a service, writing
 * length-prefixed bytes to a stream, reading a WebView user agent, and completing results from
 * futures, task continuations, failure listeners and event listeners. The casts in run depend on
 * the pairing the constructor set, so a new job needs both a constructor and a case with matching
 * types.
 */
package app.task;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzas;
import com.google.android.gms.ads.internal.zzay;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzbl;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.ads.internal.zzq;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.iid.zzi;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.zzabr;
import com.google.android.gms.internal.ads.zzadb;
import com.google.android.gms.internal.ads.zzagr;
import com.google.android.gms.internal.ads.zzaib;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzajm;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanf;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzd;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzmb;
import com.google.android.gms.internal.ads.zzoo;
import com.google.android.gms.internal.ads.zzov;
import com.google.android.gms.internal.ads.zzr;
import com.google.android.gms.internal.ads.zzuf;
import com.google.android.gms.internal.ads.zzuw;
import com.google.android.gms.internal.ads.zzwx;
import com.google.android.gms.internal.ads.zzwy;
import com.google.android.gms.internal.ads.zzxa;
import com.google.android.gms.internal.ads.zzxb;
import com.google.android.gms.internal.ads.zzxq;
import com.google.android.gms.internal.ads.zzyq;
import com.google.android.gms.internal.ads.zzzc;
import com.google.android.gms.internal.ads.zzzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import continuation.ContinuationListener;
import events.Event;
import events.EventListener;
import mediation.MediationInfo;
import queue.QueuedIntent;
import service.IntentHandler;
import service.ServiceBinder;

/**
 * Runs one of several small tasks; the constructor used decides which one.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the case in run and is set once by each constructor; a value with no case of its own
     * falls to the default branch, and 23 is the only such value any constructor sets.
     */
    public final int type;

    /**
     * The meaning of both operands depends on type, and the constructors do not keep argument
     * order: type 2 puts its zzbc in second and its zzov in first, and run casts them back the
     * same way.
     */
    public final Object first;
    public final Object second;

    /**
     * Type 1: the zzay supplies the Context for adapter initialization, and callback, which may be
     * null, runs before any adapter is touched.
     */
    public TaskDispatcher(zzay manager, Runnable callback) {
        type = 1;
        this.first = manager;
        this.second = callback;
    }

    /**
     * Calls the OnFailureListener held by second with the exception of the task in first, holding
     * the lock on second's b so the read and the call happen together; a null listener means
     * nothing happens, and a task with no exception makes requireNonNull throw
     * NullPointerException with the message null reference.
     */
    private final void notifyFailure() {
        synchronized (((com.google.android.gms.tasks.c_2)this.second).b) {
            OnFailureListener listener = ((com.google.android.gms.tasks.c_2)this.second).c;
            if (listener != null) {
                Exception exception = ((Task)this.first).getException();
                Objects.requireNonNull(exception, "null reference");
                listener.onFailure(exception);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Sets the Drawable as the background of the window of the host's parent activity.
            case 0:
                ((WindowHost)this.second).parent.activity.getWindow().setBackgroundDrawable((Drawable)this.first);
                return;
            // Initializes rewarded-video mediation adapters from the config map returned through
            // zzbv.h(); a null or empty map ends the job before callback runs.
            case 1: {
                zzay manager = (zzay)this.first;
                Runnable callback = (Runnable)this.second;
                Context context = manager.a;
                Preconditions.d("Adapters must be initialized on the main thread.");
                Map<String, zzwy> configs = zzbv.h().h().r().d;
                if (configs != null && !configs.isEmpty()) {
                    // A throwing callback is logged and ends the job, so no adapter is initialized
                    // in that run.
                    if (callback != null) {
                        try {
                            callback.run();
                        } catch (Throwable e) {
                            zzane.e("Could not initialize rewarded ads.", e);
                            return;
                        }
                    }

                    // Adapter setup is skipped entirely when zzagr.r is null.
                    zzagr rewardedAds = zzagr.r;
                    if (rewardedAds != null) {
                        // Collect the adapter data per adapter name
                        Map<String, List<String>> adapterData = new HashMap<>();
                        ObjectWrapper<Context> wrapper = new ObjectWrapper<>(context);
                        // Every adapter name gets a list even when its data k is null, so an
                        // adapter listed only with null data is still initialized with an empty
                        // list; for example name A listed by two configs with data x and null ends
                        // as A mapped to [x].
                        for (zzwy config : configs.values()) {
                            for (zzwx adapterConfig : config.a) {
                                String data = adapterConfig.k;
                                for (String adapterName : adapterConfig.c) {
                                    if (!adapterData.containsKey(adapterName)) {
                                        adapterData.put(adapterName, new ArrayList<>());
                                    }

                                    if (data != null) {
                                        adapterData.get(adapterName).add(data);
                                    }
                                }
                            }
                        }

                        // Each name is looked up on its own: a missing holder skips it, and any
                        // throwable is logged per name so one failing adapter does not stop the
                        // rest.
                        for (Map.Entry<String, List<String>> entry : adapterData.entrySet()) {
                            String adapterName = entry.getKey();
                            try {
                                zzaib holder = rewardedAds.q.a(adapterName);
                                if (holder == null) {
                                    continue;
                                }

                                zzxq adapter = holder.a;
                                // f1 runs only for adapters that report not initialized and pass
                                // l1, so a later run does not set up the same adapter again; all
                                // adapters share the one context wrapper.
                                if (!adapter.isInitialized() && adapter.l1()) {
                                    adapter.f1(wrapper, holder.b, entry.getValue());
                                    zzane.f("Initialized rewarded video mediation adapter " + adapterName);
                                }
                            } catch (Throwable e) {
                                zzane.e("Failed to initialize rewarded video mediation adapter \"" + adapterName + "\"", e);
                            }
                        }
                    }
                }

                return;
            }
            case 2:
                // Nothing is sent when f.B is null; if J0 throws RemoteException, e6 is skipped
                // and the error is logged.
                try {
                    if (((zzbc)this.second).f.B != null) {
                        ((zzbc)this.second).f.B.J0((zzov)this.first);
                        ((zzbc)this.second).e6(((zzov)this.first).z());
                    }
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }

                return;
            case 3: {
                ((zzbl)this.second).d = false;
                // The zza is held weakly, so once it has been collected get returns null and the
                // request is dropped.
                zza ad = (zza)((WeakReference)this.first).get();
                if (ad != null) {
                    zzjj request = ((zzbl)this.second).c;
                    // If Q5 accepts the request it is loaded through N4; otherwise the request is
                    // passed to ad.e.a together with 60000L.
                    if (ad.Q5(request)) {
                        ad.N4(request);
                    } else {
                        zzane.h("Ad is not visible. Not refreshing ad.");
                        ad.e.a(request, 60000L);
                    }
                }

                return;
            }
            case 4:
                // Follows the type 2 pattern: skipped when f.r is null, and d6 runs only if N1
                // returns normally.
                try {
                    if (((zzq)this.second).f.r != null) {
                        ((zzq)this.second).f.r.N1((zzoo)this.first);
                        ((zzq)this.second).d6(((zzoo)this.first).z());
                    }
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }

                return;
            // handleIntent and finish run in order with no finally block, so finish is skipped if
            // handleIntent throws.
            case 5:
                if (Log.isLoggable("EnhancedIntentService", Log.DEBUG)) {
                    Log.d("EnhancedIntentService", "bg processing of the intent starting now");
                }

                ((zzi)this.second).a.handleIntent(((QueuedIntent)this.first).intent);
                ((QueuedIntent)this.first).finish();
                return;
            case 6:
                // Assigns p_3 from zzas.d while holding the lock on g, so readers that take the
                // same lock see the new value.
                synchronized (((zzabr)this.second).g) {
                    zzabr loader = (zzabr)this.second;
                    loader.p_3 = zzas.d(loader.o, loader.m_3, (CountDownLatch)this.first);
                    return;
                }
            // Passes the string to k of the zzanf.
            case 7:
                ((zzanf)this.first).k((String)this.second);
                return;
            // Writes a four-byte big-endian length and then the bytes; a 3-byte array, for
            // example, produces 7 bytes: 00 00 00 03 followed by the data.
            case 8: {
                DataOutputStream stream = null;
                try {
                    stream = new DataOutputStream((OutputStream)this.first);
                    stream.writeInt(((byte[])this.second).length);
                    stream.write((byte[])this.second);
                } catch (IOException e) {
                    // A write failure is logged and reported through zzadb under the pipeData.1
                    // tag, and the stream is still closed in finally.
                    zzane.d("Error transporting the ad response", e);
                    zzajm services = zzbv.h();
                    zzadb.d(services.f, services.g).b(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Close the data stream if it was created, else the raw output stream
                    Closeable closeable = stream != null ? stream : (OutputStream)this.first;
                    // Closing the DataOutputStream also closes the wrapped stream; stream stays
                    // null only if the wrapper was never made, and errors on close are ignored.
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                return;
            }
            // Wraps the zzaji in a zzajh and passes it to G3.
            case 9:
                ((zzagr)this.second).G3(new zzajh((zzaji)this.first));
                return;
            case 10:
                // Creating a WebView can throw, in which case the user agent falls back to
                // zzakk.L(); the value is stored and waiters on a are woken while the lock on a is
                // still held, which notifyAll requires.
                synchronized (((zzakk)this.second).a) {
                    zzakk userAgentHolder = (zzakk)this.second;
                    String userAgent;
                    try {
                        userAgent = (new WebView((Context)this.first)).getSettings().getUserAgentString();
                    } catch (Throwable e) {
                        userAgent = zzakk.L();
                    }

                    userAgentHolder.c = userAgent;
                    ((zzakk)this.second).a.notifyAll();
                    return;
                }
            // Blocks in future.get until the future is done, then completes result with the value,
            // or for ExecutionException with its cause rather than the wrapper.
            case 11: {
                zzaoj result = (zzaoj)this.first;
                Future future = (zzanz)this.second;

                try {
                    result.c(future.get());
                } catch (ExecutionException e) {
                    result.d(e.getCause());
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that the exception cleared before failing the
                    // result.
                    Thread.currentThread().interrupt();
                    result.d(e);
                } catch (Exception e) {
                    result.d(e);
                }

                return;
            }
            case 12:
                // put may block; if interrupted, the flag is restored and the request is not
                // added.
                try {
                    ((zzd)this.second).b.put((zzr)this.first);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }

                return;
            // Passes the context to a of the zzmb.
            case 13:
                ((zzmb)this.second).a((Context)this.first);
                return;
            case 14:
                // Delivers the listener to the event's a; a RemoteException is logged and not
                // rethrown.
                try {
                    ((j3_2)this.first).a((k3_2)this.second);
                } catch (RemoteException e) {
                    zzane.e("Could not propagate interstitial ad event.", e);
                    return;
                }

                return;
            // Passes the string to a of the zzuf's b.
            case 15:
                ((zzuf)this.first).b.a((String)this.second);
                return;
            // Loads the string into the zzuw's a as HTML text encoded in UTF-8.
            case 16:
                ((zzuw)this.second).a.loadData((String)this.first, "text/html", "UTF-8");
                return;
            case 17:
                // Acts only while r is still -2, under the lock on i, so a run after r has changed
                // does nothing.
                synchronized (((zzxb)this.second).i) {
                    if (((zzxb)this.second).r == -2) {
                        ((zzxb)this.second).q = zzxb.g((zzxb)this.second);
                        // A null result from zzxb.g ends with b(4); an adapter for which i() holds
                        // and j(1) fails ends with b(2).
                        if (((zzxb)this.second).q == null) {
                            ((zzxb)this.second).b(4);
                        } else if (((zzxb)this.second).i() && !((zzxb)this.second).j(1)) {
                            String adapterName = ((zzxb)this.second).a;
                            zzane.i("Ignoring adapter " + adapterName + " as delayed impression is not supported");
                            ((zzxb)this.second).b(2);
                        } else {
                            zzxa listener = (zzxa)this.first;
                            zzxb adapter = (zzxb)this.second;
                            // The adapter is recorded on the listener under the listener's own
                            // lock before zzxb.e runs, so the lock on i is held while listener.a
                            // is taken; code that needs both locks should take them in that order.
                            synchronized (listener.a) {
                                listener.b = adapter;
                            }

                            zzxb.e((zzxb)this.second, (zzxa)this.first);
                        }
                    }

                    return;
                }
            case 18:
                // Converts the MediationInfo with zzzc.a and passes the result to a0; a
                // RemoteException is logged.
                try {
                    ((zzyq)this.second).a.a0(zzzc.a((MediationInfo)this.first));
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                    return;
                }

                return;
            case 19:
                // Calls zzbv.b() first, then zzl.a with the overlay holder's a, the parcel and
                // true.
                zzbv.b();
                zzl.a(((zzzv)this.second).a, (AdOverlayInfoParcel)this.first, true);
                return;
            case 20: {
                // When the task is canceled, the continuation is never called.
                if (((Task)this.first).isCanceled()) {
                    ((ContinuationListener)this.second).resultTask.cancel();
                    return;
                }

                // setResult is reached only when then returns normally, so each run completes
                // resultTask through exactly one of cancel, setException or setResult.
                Object result;
                // Continuation errors complete resultTask instead of propagating: a
                // RuntimeExecutionException is unwrapped when its cause is an Exception and stored
                // as itself otherwise; Errors are not caught.
                try {
                    result = ((Continuation)((ContinuationListener)this.second).continuation).then((Task)this.first);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationListener)this.second).resultTask.setException((Exception)e.getCause());
                        return;
                    }

                    ((ContinuationListener)this.second).resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationListener)this.second).resultTask.setException(e);
                    return;
                }

                ((ContinuationListener)this.second).resultTask.setResult(result);
                return;
            }
            // Notifies the failure listener through notifyFailure.
            case 21:
                this.notifyFailure();
                return;
            // Calls handle on the map entry's key, which must be an EventListener; the entry's
            // value is never read.
            case 22: {
                Map.Entry entry = (Map.Entry)this.first;
                Event event = (Event)this.second;
                ((EventListener)entry.getKey()).handle(event);
                return;
            }
            // Reached by type 23; repeats the type 5 steps with the ServiceBinder's service and
            // the IntentHandler's intent, and finish is skipped if handleIntent throws.
            default:
                if (Log.isLoggable("EnhancedIntentService", Log.DEBUG)) {
                    Log.d("EnhancedIntentService", "bg processing of the intent starting now");
                }

                ((ServiceBinder)this.second).service.handleIntent(((IntentHandler)this.first).intent);
                ((IntentHandler)this.first).finish();
                return;
        }
    }

    /**
     * Type 2: run sends nativeAd to the remote listener held by adManager.
     */
    public TaskDispatcher(zzbc adManager, zzov nativeAd) {
        type = 2;
        second = adManager;
        first = nativeAd;
    }

    /**
     * Type 3: the reference must hold a zza, since run casts its referent to that type.
     */
    public TaskDispatcher(zzbl refresher, WeakReference reference) {
        type = 3;
        second = refresher;
        first = reference;
    }

    /**
     * Type 4: the same steps as type 2, for a zzq and a zzoo.
     */
    public TaskDispatcher(zzq adManager, zzoo nativeAd) {
        type = 4;
        second = adManager;
        first = nativeAd;
    }

    /**
     * Type 5: run hands the queued intent to the binder's a and then finishes it.
     */
    public TaskDispatcher(zzi binder, QueuedIntent queuedIntent) {
        type = 5;
        second = binder;
        first = queuedIntent;
    }

    /**
     * Type 6: the latch is passed to zzas.d under the loader's lock.
     */
    public TaskDispatcher(zzabr loader, CountDownLatch latch) {
        type = 6;
        second = loader;
        first = latch;
    }

    /**
     * Type 9: run wraps rewardInfo and passes it to rewardedAds.
     */
    public TaskDispatcher(zzagr rewardedAds, zzaji rewardInfo) {
        type = 9;
        second = rewardedAds;
        first = rewardInfo;
    }

    /**
     * Type 10: context is used to build the WebView whose user agent is read.
     */
    public TaskDispatcher(zzakk userAgentHolder, Context context) {
        type = 10;
        second = userAgentHolder;
        first = context;
    }

    /**
     * Type 7: stores target in first and value in second, unlike most constructors here.
     */
    public TaskDispatcher(zzanf target, String value) {
        type = 7;
        first = target;
        second = value;
    }

    /**
     * Type 11: result is completed from the future's outcome.
     */
    public TaskDispatcher(zzaoj result, zzanz future) {
        type = 11;
        this.first = result;
        this.second = future;
    }

    /**
     * Type 12: run puts request into the dispatcher's b.
     */
    public TaskDispatcher(zzd dispatcher, zzr request) {
        type = 12;
        second = dispatcher;
        first = request;
    }

    public TaskDispatcher(zzmb target, Context context) {
        type = 13;
        second = target;
        first = context;
    }

    /**
     * Type 14: event goes in first and listener in second.
     */
    public TaskDispatcher(j3_2 event, k3_2 listener) {
        type = 14;
        first = event;
        second = listener;
    }

    public TaskDispatcher(zzuf target, String value) {
        type = 15;
        this.first = target;
        this.second = value;
    }

    /**
     * Type 16: html is loaded into the holder's a.
     */
    public TaskDispatcher(zzuw webViewHolder, String html) {
        type = 16;
        second = webViewHolder;
        first = html;
    }

    /**
     * Type 17: listener is attached to adapter only while adapter.r is -2.
     */
    public TaskDispatcher(zzxb adapter, zzxa listener) {
        type = 17;
        second = adapter;
        first = listener;
    }

    public TaskDispatcher(zzyq listenerHolder, MediationInfo info) {
        type = 18;
        second = listenerHolder;
        first = info;
    }

    public TaskDispatcher(zzzv overlayHolder, AdOverlayInfoParcel parcel) {
        type = 19;
        second = overlayHolder;
        first = parcel;
    }

    /**
     * Type 21: run reads the listener from failureCallback and the exception from task.
     */
    public TaskDispatcher(com.google.android.gms.tasks.c_2 failureCallback, Task task) {
        type = 21;
        second = failureCallback;
        first = task;
    }

    /**
     * Type 20: run applies the listener's continuation to task and completes resultTask.
     */
    public TaskDispatcher(ContinuationListener listener, Task task) {
        type = 20;
        second = listener;
        first = task;
    }

    /**
     * Type 8: run closes the stream whatever the outcome of the write.
     */
    public TaskDispatcher(OutputStream stream, byte[] bytes) {
        type = 8;
        first = stream;
        second = bytes;
    }

    /**
     * Type 22: the entry's key receives the event.
     */
    public TaskDispatcher(Map.Entry entry, Event event) {
        type = 22;
        this.first = entry;
        this.second = event;
    }

    /**
     * Type 0: run sets drawable as the host's window background.
     */
    public TaskDispatcher(WindowHost host, Drawable drawable) {
        type = 0;
        second = host;
        first = drawable;
    }

    /**
     * Type 23, handled by the default branch of run.
     */
    public TaskDispatcher(ServiceBinder binder, IntentHandler handler) {
        type = 23;
        second = binder;
        first = handler;
    }
}
