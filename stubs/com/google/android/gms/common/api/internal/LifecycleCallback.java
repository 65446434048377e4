// Stand-in for Play services basement's lifecycle callback: only the members this project calls.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/** Hooks for the host's lifecycle; subclasses override the ones they need. */
public class LifecycleCallback {
    /** Created. */
    public void d(Bundle state) {
    }

    /** Destroyed. */
    public void e() {
    }

    /** Resumed. */
    public void f() {
    }

    /** Started. */
    public void h() {
    }

    /** Stopped. */
    public void i() {
    }
}
