/*
 * Settles the ResultTask d from listener callbacks. onComplete hands this object and the finished
 * task to the inherited executor as a DispatchRunnable2. onSuccess passes the value to d,
 * onFailure goes through c, and onCanceled cancels d. c and d hold the same continuation and
 * result task as the inherited fields.
 */
package app.task;

import ads.dispatch.DispatchRunnable2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import continuation.ContinuationListener;
import continuation.ResultTask;

import java.util.concurrent.Executor;

/**
 * Once a task succeeds, runs the success continuation c on the executor; the task it returns
 * then settles d through the listener calls below.
 */
public final class ContinuationTask extends ContinuationListener
        implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    /** The listener's kind; every kind cancels d alike. */
    public int a;
    public final Object c;
    public final ResultTask d;

    public ContinuationTask(Executor executor, SuccessContinuation continuation, ResultTask result) {
        super(executor, continuation, result);
        this.c = continuation;
        this.d = result;
    }

    @Override
    public void onComplete(Task task) {
        // Overrides the base class, which dispatches a TaskDispatcher, so that completions go
        // through DispatchRunnable2 on the same executor.
        executor.execute(new DispatchRunnable2(this, task));
    }

    @Override
    public void onSuccess(Object result) {
        // ResultTask.setResult uses trySetResult, so only the first outcome settles d and later
        // calls are ignored.
        d.setResult(result);
    }

    @Override
    public void onFailure(Exception failure) {
        // Routed through c, so every failure path settles d with setException.
        c(failure);
    }

    public void c(Exception failure) {
        d.setException(failure);
    }

    @Override
    public void onCanceled() {
        d.cancel();
    }
}
