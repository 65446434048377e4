// Stand-in for the Google Mobile Ads SDK's future helpers: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;

public final class zzano {
    /** Completes result with the outcome of input once input is done. */
    public static <T> void g(zzanz<T> input, zzaoj<T> result) {
        if (input instanceof zzaoj) {
            ((zzaoj<T>) input).f.whenComplete((value, failure) -> {
                if (failure == null) {
                    result.c(value);
                } else if (input.isCancelled()) {
                    result.cancel(false);
                } else {
                    result.d(failure instanceof CompletionException ? failure.getCause() : failure);
                }
            });
            return;
        }
        try {
            result.c(input.get());
        } catch (ExecutionException e) {
            result.d(e.getCause());
        } catch (Exception e) {
            result.d(e);
        }
    }
}
