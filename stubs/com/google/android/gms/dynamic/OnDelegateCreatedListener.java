// Stand-in for Play services basement's delegate listener: only the members this project calls.
package com.google.android.gms.dynamic;

public interface OnDelegateCreatedListener {
}
