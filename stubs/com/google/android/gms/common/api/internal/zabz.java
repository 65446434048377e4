// Stand-in for Play services base's connection callbacks: only the members this project calls.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface zabz {
    void b(Bundle hint);

    void f(ConnectionResult result);

    void e(int cause, boolean lost);
}
