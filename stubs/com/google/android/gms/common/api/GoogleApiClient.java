// Stand-in for Play services' API client: only the members this project calls.
package com.google.android.gms.common.api;

/**
 * Both interfaces here are empty and extend nothing; Play services' versions extend the internal
 * ConnectionCallbacks and OnConnectionFailedListener.
 */
public abstract class GoogleApiClient {
    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
