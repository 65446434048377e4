/*
 * Stores the executor, continuation and result task, and on completion hands the executor a
 * TaskDispatcher built from this listener and the finished task, so the follow-up work runs on the
 * executor's thread and not on the thread that completed the task. ContinuationTask overrides
 * onComplete to dispatch differently.
 */
package continuation;

import app.task.TaskDispatcher;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/** Once a task completes, runs the continuation (a Continuation) on the executor and settles resultTask with it. */
public class ContinuationListener implements OnCompleteListener {
    public final Executor executor;
    public final Object continuation;
    public final ResultTask resultTask;

    public ContinuationListener(Executor executor, Object continuation, ResultTask resultTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onComplete(Task task) {
        executor.execute(new TaskDispatcher(this, task));
    }
}
