/*
 * Pairs a request id with a TaskCompletionSource whose task carries the reply Bundle.
 */
package app.ipc;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A request sent to another process, waiting under its id a for the reply. */
public final class PendingRequest {
    public final int a;
    public final TaskCompletionSource<Bundle> reply = new TaskCompletionSource<>();

    public PendingRequest(int id) {
        this.a = id;
    }

    /** Fails the request. */
    public void b(RequestFailure failure) {
        // trySetException does nothing when the task has already completed, so a failure that
        // arrives after a reply is ignored.
        reply.trySetException(failure);
    }
}
