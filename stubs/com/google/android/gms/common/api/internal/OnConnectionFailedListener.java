// Stand-in for Play services' connection failure listener: only the members this project calls.
package com.google.android.gms.common.api.internal;

/**
 * Empty here; Play services' version declares onConnectionFailed.
 */
public interface OnConnectionFailedListener {
}
