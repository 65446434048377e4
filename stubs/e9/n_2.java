// Stand-in for kotlinx.coroutines' ScopeCoroutine: only the members this project calls.
package e9;

import c9.r_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine without children, completed once, either directly through E or by resuming it.
 */
public class n_2<T> implements Continuation<T> {
    private final CoroutineContext context;
    private boolean completed;

    public n_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        try {
            ResultKt.throwOnFailure(result);
        } catch (Throwable e) {
            E(new r_2(e, false));
            return;
        }
        // kotlinx.coroutines then resumes the caller's continuation with the final state, but this
        // stub resumes nothing.
        E(result);
    }

    /** Completes with the proposed state and returns the final state. */
    public final Object E(Object proposed) {
        if (completed) {
            throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposed);
        }
        completed = true;
        return proposed;
    }
}
