/*
 * Pairs an intent with a completion source whose task tells waiters when handling is over.
 */
package service;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** An intent handled in the background; finish completes its task, once. */
public class IntentHandler {
    public final Intent intent;
    private final TaskCompletionSource<Void> done = new TaskCompletionSource<>();

    public IntentHandler(Intent intent) {
        this.intent = intent;
    }

    public Task<Void> getTask() {
        return done.getTask();
    }

    public void finish() {
        // trySetResult ignores every call after the first, so finish can be called again without
        // throwing.
        done.trySetResult(null);
    }
}
