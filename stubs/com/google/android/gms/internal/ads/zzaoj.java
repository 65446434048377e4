// Stand-in for the Google Mobile Ads SDK's settable future: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Completed once, by c with a value, d with a failure or cancel. */
public class zzaoj<T> implements zzanz<T> {
    final CompletableFuture<T> f = new CompletableFuture<>();

    public boolean c(T value) {
        return f.complete(value);
    }

    public boolean d(Throwable failure) {
        return f.completeExceptionally(failure);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return f.cancel(mayInterrupt);
    }

    @Override
    public boolean isCancelled() {
        return f.isCancelled();
    }

    @Override
    public boolean isDone() {
        return f.isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return f.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return f.get(timeout, unit);
    }
}
