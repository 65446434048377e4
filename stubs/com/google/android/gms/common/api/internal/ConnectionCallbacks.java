// Stand-in for Play services' connection callbacks: only the members this project calls.
package com.google.android.gms.common.api.internal;

/**
 * Empty here; Play services' version declares onConnected and onConnectionSuspended.
 */
public interface ConnectionCallbacks {
}
