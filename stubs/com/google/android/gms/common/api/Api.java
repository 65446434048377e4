// Stand-in for Play services' API descriptor: only the members this project calls.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class Api {

    /** A builder overrides the form whose callback types its client takes; the other refuses. */
    public abstract static class AbstractClientBuilder<T, O> {
        /**
         * This form throws here; in Play services it passes the callbacks on to the other form,
         * which alone throws when not overridden.
         */
        public T a(Context context, Looper looper, ClientSettings clientSettings, O options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
            throw new UnsupportedOperationException("This builder takes the internal callbacks");
        }

        public T b(Context context, Looper looper, ClientSettings clientSettings, O options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
            throw new UnsupportedOperationException("This builder takes the GoogleApiClient callbacks");
        }
    }

    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
        }
    }
}
