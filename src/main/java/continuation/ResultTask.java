/*
 * Wraps a TaskCompletionSource that is bound to its own cancellation token; getTask exposes the
 * task. The setters use trySetResult, trySetException and a token cancel, so the first outcome
 * wins and later ones are ignored and do not throw.
 */
package continuation;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The task that a continuation settles: setResult with a result, setException with a failure,
 * cancel by cancelling (the tasks library passes a cancellation on through the main thread).
 */
public final class ResultTask {
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>(cancellation.getToken());

    public Task<Object> getTask() {
        return source.getTask();
    }

    public void setResult(Object result) {
        source.trySetResult(result);
    }

    public void setException(Exception failure) {
        source.trySetException(failure);
    }

    public void cancel() {
        cancellation.cancel();
    }
}
