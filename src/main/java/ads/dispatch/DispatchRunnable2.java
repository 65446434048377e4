/*
 * Packs two objects with a numeric type tag so that one Runnable class can carry many kinds of
 * deferred work, and run() picks the action by that tag. Each constructor fixes the tag and fills
 * the two object slots, and run() casts the slots back to the types that constructor accepted. The
 * actions include handing ad objects to remote listeners, loading URLs or HTML, forwarding Task
 * results to continuations, timing out pending IPC requests and warning about slow intent
 * handling. Instances hold no mutable state of their own, and any locking happens on the target
 * objects inside run().
 */
package ads.dispatch;

import app.ads.internal.CallbackExecutor;
import app.ads.internal.FetchResult;

import app.task.TaskDispatcher;

import app.ipc.IntentHandler;
import app.ipc.PendingRequest;
import app.ipc.RequestFailure;

import app.task.ContinuationTask;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.z_2;

import com.google.android.gms.ads.internal.zzah;
import com.google.android.gms.ads.internal.zzay;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.ads.internal.zzq;
import com.google.android.gms.internal.ads.zzabo;
import com.google.android.gms.internal.ads.zzahx;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoe;
import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgf;
import com.google.android.gms.internal.ads.zzgk;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzoo;
import com.google.android.gms.internal.ads.zzov;
import com.google.android.gms.internal.ads.zzoy;
import com.google.android.gms.internal.ads.zzpd;
import com.google.android.gms.internal.ads.zzpp;
import com.google.android.gms.internal.ads.zzqs;
import com.google.android.gms.internal.ads.zzue;
import com.google.android.gms.internal.ads.zzuf;
import com.google.android.gms.internal.ads.zzuw;
import com.google.android.gms.internal.ads.zzxe;
import com.google.android.gms.internal.ads.zzxh;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.b_2;
import com.google.firebase.iid.c_2;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Only the constructors set this tag. run() switches on it, and the value 20, like any value
     * without its own case, reaches the default branch.
     */
    public final int type;
    /**
     * What each slot holds depends on type. Several constructors put their first parameter into
     * secondArg and their second into firstArg, so the casts in run() must match each
     * constructor's assignment or a ClassCastException follows.
     */
    public final Object secondArg;
    public final Object firstArg;

    public DispatchRunnable2(DispatchRunnable dispatchRunnable, JSONObject jSONObject) {
        this.type = 0;
        this.firstArg = dispatchRunnable;
        this.secondArg = jSONObject;
    }

    public DispatchRunnable2(zzah manager, zzjj request) {
        this.type = 1;
        this.firstArg = manager;
        this.secondArg = request;
    }

    /**
     * Here the owner goes into secondArg and the Runnable into firstArg, the reverse of parameter
     * order, and case 2 reads them that way.
     */
    public DispatchRunnable2(zzay owner, Runnable runnable) {
        this.type = 2;
        this.secondArg = owner;
        this.firstArg = runnable;
    }

    public DispatchRunnable2(zzbc target, zzoo ad) {
        this.type = 3;
        this.firstArg = target;
        this.secondArg = ad;
    }

    public DispatchRunnable2(zzbc target, zzqs ad) {
        this.type = 4;
        this.firstArg = target;
        this.secondArg = ad;
    }

    public DispatchRunnable2(zzq target, zzov ad) {
        this.type = 5;
        this.firstArg = target;
        this.secondArg = ad;
    }

    public DispatchRunnable2(zzq target, zzqs ad) {
        this.type = 6;
        this.firstArg = target;
        this.secondArg = ad;
    }

    public DispatchRunnable2(zzabo target, zzajh response) {
        this.type = 8;
        this.firstArg = target;
        this.secondArg = response;
    }

    public DispatchRunnable2(zzahx target, zzajh response) {
        this.type = 9;
        this.secondArg = target;
        this.firstArg = response;
    }

    public DispatchRunnable2(zzanl listener, zzanz future) {
        this.type = 10;
        this.secondArg = listener;
        this.firstArg = future;
    }

    /**
     * The slots are reversed here too: case 11 runs firstArg on the executor held in secondArg.
     */
    public DispatchRunnable2(Executor executor, Runnable runnable) {
        this.type = 11;
        this.secondArg = executor;
        this.firstArg = runnable;
    }

    public DispatchRunnable2(zzgk contentFetchTask, View view) {
        this.type = 12;
        this.firstArg = contentFetchTask;
        this.secondArg = view;
    }

    public DispatchRunnable2(zzpp viewHolder, zzpd delegate) {
        this.type = 13;
        this.firstArg = viewHolder;
        this.secondArg = delegate;
    }

    public DispatchRunnable2(zzuf loader, String url) {
        this.type = 14;
        this.secondArg = loader;
        this.firstArg = url;
    }

    public DispatchRunnable2(zzuw target, String html) {
        this.type = 15;
        this.firstArg = target;
        this.secondArg = html;
    }

    public DispatchRunnable2(zzxh target, zzanz future) {
        this.type = 16;
        this.firstArg = target;
        this.secondArg = future;
    }

    public DispatchRunnable2(b_2 completion, Task task) {
        this.type = 17;
        this.firstArg = completion;
        this.secondArg = task;
    }

    public DispatchRunnable2(c_2 client, PendingRequest pendingRequest) {
        this.type = 19;
        this.secondArg = client;
        this.firstArg = pendingRequest;
    }

    public DispatchRunnable2(ContinuationTask continuationTask, Task task) {
        this.type = 18;
        this.firstArg = continuationTask;
        this.secondArg = task;
    }

    public DispatchRunnable2(IntentHandler intentHandler, Intent intent) {
        this.type = 20;
        this.secondArg = intentHandler;
        this.firstArg = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            // The JSON reaches the zzue held in the wrapped DispatchRunnable's secondArg as the
            // fetchHttpRequestCompleted event, and the dispatch is logged only after that call
            // returns.
            case 0:
                ((zzue) ((DispatchRunnable) this.firstArg).secondArg).e("fetchHttpRequestCompleted", (JSONObject) this.secondArg);
                zzane.f("Dispatched http response.");
                return;
            case 1:
                // Holding manager.s makes the flag check, the g check and the chosen call a single
                // step for other code that locks s. If the K0 flag is on and manager.g is set, the
                // request goes to y5; otherwise z5 gets it with the extra argument 1.
                synchronized (((zzah) this.firstArg).s) {
                    zzah manager = (zzah) this.firstArg;
                    Objects.requireNonNull(manager);
                    if (zzkb.g().a(zznk.K0).booleanValue() && manager.g != null) {
                        zzah.y5((zzah) this.firstArg, (zzjj) this.secondArg);
                    } else {
                        zzah.z5((zzah) this.firstArg, (zzjj) this.secondArg, 1);
                    }
                }
                return;
            case 2:
                // The Runnable is wrapped with its owner in a TaskDispatcher and posted to
                // zzaoe.a, which must be a CallbackExecutor or the cast throws.
                Executor executor = zzaoe.a;
                TaskDispatcher dispatcher = new TaskDispatcher((zzay) this.secondArg, (Runnable) this.firstArg);
                ((CallbackExecutor) executor).execute(dispatcher);
                return;
            case 3:
                try {
                    // With no listener in f.r the ad is dropped without a call. Otherwise the
                    // listener gets the ad first and e6 then receives the ad's z() value. A
                    // RemoteException from either call is logged and ends the branch.
                    if (((zzbc) this.firstArg).f.r != null) {
                        ((zzbc) this.firstArg).f.r.N1((zzoo) this.secondArg);
                        ((zzbc) this.firstArg).e6(((zzoo) this.secondArg).z());
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                    return;
                }
            case 4:
                // The listener is looked up in f.D by the ad's u() key. Only RemoteException is
                // caught, so any other exception leaves run().
                try {
                    ((zzbc) this.firstArg).f.D.get(((zzqs) this.secondArg).u()).D4((zzqs) this.secondArg);
                    return;
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                    return;
                }
            case 5:
                try {
                    // This follows case 3 for zzq: the f.B listener, if set, receives the zzov,
                    // and d6 then gets its z() value.
                    if (((zzq) this.firstArg).f.B != null) {
                        ((zzq) this.firstArg).f.B.J0((zzov) this.secondArg);
                        ((zzq) this.firstArg).d6(((zzov) this.secondArg).z());
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                    return;
                }
            case 6:
                // This mirrors case 4, with the listener map read from the zzq target's f.D.
                try {
                    ((zzq) this.firstArg).f.D.get(((zzqs) this.secondArg).u()).D4((zzqs) this.secondArg);
                    return;
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                    return;
                }
            // Types 8 and 9 both pass the zzajh to a G3 call. Type 9 keeps the response in
            // firstArg and reaches its target through j.f.
            case 8:
                ((zzabo) this.firstArg).d.G3((zzajh) this.secondArg);
                return;
            case 9:
                ((zzahx) this.secondArg).j.f.G3((zzajh) this.firstArg);
                return;
            case 10:
                zzanl listener = (zzanl) this.secondArg;
                zzanz future = (zzanz) this.firstArg;
                try {
                    // future.get() blocks until the future completes. A value goes to i(), and an
                    // ExecutionException is unwrapped so that e() receives the original cause.
                    listener.i(future.get());
                    return;
                } catch (ExecutionException e) {
                    listener.e(e.getCause());
                    return;
                } catch (InterruptedException e) {
                    // This restores the interrupt flag that was cleared when the exception was
                    // thrown, so later code on this thread can still see it.
                    Thread.currentThread().interrupt();
                    listener.e(e);
                    return;
                } catch (Exception e) {
                    // Any other exception goes to e() unchanged.
                    listener.e(e);
                    return;
                }
            // Runs firstArg on the executor in secondArg, and that executor decides the thread.
            case 11:
                ((Executor) this.secondArg).execute((Runnable) this.firstArg);
                return;
            case 12: {
                zzgk contentFetchTask = (zzgk) this.firstArg;
                View view = (View) this.secondArg;
                Objects.requireNonNull(contentFetchTask);
                try {
                    // The snapshot is built from the task's g through m fields before the view is
                    // examined.
                    zzge content = new zzge(contentFetchTask.g, contentFetchTask.h, contentFetchTask.i, contentFetchTask.j, contentFetchTask.k, contentFetchTask.l, contentFetchTask.m);
                    Context context = zzbv.g().b();
                    // When a context exists and n is non-empty, a view whose tag equals n is
                    // skipped entirely; that tag is read under the resource id named by config
                    // value b0. With no context or an empty n, the check is skipped and the view
                    // is always fetched.
                    if (context != null && !TextUtils.isEmpty(contentFetchTask.n)) {
                        String tag = (String) view.getTag(context.getResources().getIdentifier((String) zzkb.g().a(zznk.b0), "id", context.getPackageName()));
                        if (tag != null && tag.equals(contentFetchTask.n)) {
                            return;
                        }
                    }
                    FetchResult result = contentFetchTask.a(view, content);
                    // d() runs on the content before its j field is read below.
                    content.d();
                    // Worked cases: a=0,b=0 is skipped; a=3,b=0 with j=0 is skipped; a=3,b=0 with
                    // j=5 goes on to the duplicate check; any b≠0 is added without that check.
                    if (!(result.a == 0 && result.b == 0) && (result.b != 0 || content.j != 0)) {
                        if (result.b == 0) {
                            // skip content that is already queued
                            zzgf queue = contentFetchTask.d;
                            boolean alreadyQueued;
                            // contains() runs under queue.a, and the b() call below is made after
                            // that lock is released.
                            synchronized (queue.a) {
                                alreadyQueued = queue.c.contains(content);
                            }
                            if (alreadyQueued) {
                                return;
                            }
                        }
                        contentFetchTask.d.b(content);
                    }
                    return;
                } catch (Exception e) {
                    // Any failure is logged and also passed to e.b with a fixed label instead of
                    // propagating from run().
                    zzane.d("Exception in fetchContentOnUIThread", e);
                    contentFetchTask.e.b(e, "ContentFetchTask.fetchContent");
                    return;
                }
            }
            case 13: {
                zzpp viewHolder = (zzpp) this.firstArg;
                zzpd delegate = (zzpd) this.secondArg;
                // Every read of viewHolder.e happens under viewHolder.a, and the delegate is
                // called while that lock is still held.
                synchronized (viewHolder.a) {
                    String[] keys = zzpp.k;
                    int length = keys.length;
                    // the first key that has a registered reference decides the view
                    View view = null;
                    // Keys are tried in zzpp.k order. A key mapped to a cleared reference still
                    // stops the loop, leaving view null.
                    for (int i = 0; i < length; i++) {
                        WeakReference<View> weakReference = viewHolder.e.get(keys[i]);
                        if (weakReference != null) {
                            view = weakReference.get();
                            break;
                        }
                    }
                    z_2 frameCallback = view instanceof FrameLayout ? new z_2(viewHolder, view) : null;
                    // The z_2 callback exists only for a FrameLayout view. A missing or
                    // non-FrameLayout view leads to g0(); a zzoy delegate gets g() and any other
                    // delegate gets s0(), both with the view and the callback.
                    if (!(view instanceof FrameLayout)) {
                        delegate.g0();
                        return;
                    } else if (delegate instanceof zzoy) {
                        delegate.g(view, frameCallback);
                        return;
                    } else {
                        delegate.s0(view, frameCallback);
                        return;
                    }
                }
            }
            case 14:
                zzuf loader = (zzuf) this.secondArg;
                String url = (String) this.firstArg;
                // Loads the url on loader.b on whatever thread runs this Runnable.
                loader.b.loadUrl(url);
                return;
            // The string in secondArg is loaded as data with MIME type text/html and UTF-8
            // encoding, not as a URL.
            case 15:
                ((zzuw) this.firstArg).a.loadData((String) this.secondArg, "text/html", "UTF-8");
                return;
            case 16:
                // Calls c() on the value of every entry of k except the one whose key is the
                // future in secondArg. The comparison is by identity, so an equal but distinct
                // future still gets c().
                for (zzanz<zzxe> job : ((zzxh) this.firstArg).k.keySet()) {
                    if (job != this.secondArg) {
                        ((zzxh) this.firstArg).k.get(job).c();
                    }
                }
                return;
            case 17:
                b_2 completion = (b_2) this.firstArg;
                Task task = (Task) this.secondArg;
                // The null check and onComplete run together under completion.b, so code holding b
                // cannot clear c between them. When c is null, the task is ignored.
                synchronized (completion.b) {
                    if (completion.c != null) {
                        completion.c.onComplete(task);
                    }
                }
                return;
            case 18:
                Task then;
                try {
                    ContinuationTask continuationTask = (ContinuationTask) this.firstArg;
                    // The continuation stored in c turns the source task's result into the next
                    // Task.
                    then = ((SuccessContinuation) continuationTask.c).then(((Task) this.secondArg).getResult());
                } catch (RuntimeExecutionException e) {
                    // A failed task's getResult() throws RuntimeExecutionException. The
                    // continuation then gets the Exception cause, or the wrapper itself when the
                    // cause is null or not an Exception.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationTask) this.firstArg).c((Exception) e.getCause());
                        return;
                    } else {
                        ((ContinuationTask) this.firstArg).c(e);
                        return;
                    }
                } catch (CancellationException e) {
                    // A CancellationException cancels the continuation's d instead of reporting a
                    // failure.
                    ContinuationTask cancelledTask = (ContinuationTask) this.firstArg;
                    // Both branches call cancel(), so the value of a does not change the outcome.
                    switch (cancelledTask.a) {
                        case 1:
                            cancelledTask.d.cancel();
                            return;
                        default:
                            cancelledTask.d.cancel();
                            return;
                    }
                } catch (Exception e) {
                    ((ContinuationTask) this.firstArg).c(e);
                    return;
                }
                // A null Task from then() becomes a NullPointerException failure, because there
                // would be nothing to attach listeners to.
                if (then == null) {
                    ((ContinuationTask) this.firstArg).c(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The same continuationTask is registered three times on the returned task,
                // as success, failure and cancel listener, all run inline on this thread.
                Executor listenerExecutor = Runnable::run;
                then.addOnSuccessListener(listenerExecutor, (ContinuationTask) this.firstArg);
                then.addOnFailureListener(listenerExecutor, (ContinuationTask) this.firstArg);
                then.addOnCanceledListener(listenerExecutor, (ContinuationTask) this.firstArg);
                return;
            case 19:
                c_2 client = (c_2) this.secondArg;
                PendingRequest pendingRequest = (PendingRequest) this.firstArg;
                // The client's e table is checked for this id under the client lock. If the id is
                // no longer present, the timeout does nothing.
                int requestId = pendingRequest.a;
                synchronized (client) {
                    PendingRequest timedOut = client.e.get(requestId);
                    if (timedOut != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        client.e.remove(requestId);
                        // The entry is removed before the failure is delivered, so a later lookup
                        // by this id finds nothing. c() then runs while the lock is still held.
                        timedOut.b(new RequestFailure(3, "Timed out waiting for response"));
                        client.c();
                    }
                }
                return;
            default:
                IntentHandler intentHandler = (IntentHandler) this.secondArg;
                // String.valueOf turns a null action into "null", so only an empty action gives
                // the shorter message. In either case, a() on the handler runs after the warning.
                String action = String.valueOf(((Intent) this.firstArg).getAction());
                Log.w("EnhancedIntentService", action.length() != 0 ? "Service took too long to process intent: ".concat(action) + " App may get closed." : new String("Service took too long to process intent: ") + " App may get closed.");
                intentHandler.a();
                return;
        }
    }
}
