// Stand-in for ExoPlayer's control view layout manager: only the members this project calls.
package com.google.android.exoplayer2.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class f_2 {
    /** The control view. */
    public View a;

    /** The controls shown in minimal mode. */
    public View e;

    /** The progress bar. */
    public View j;

    /** Whether the controls are in minimal mode. */
    public boolean A;

    /** Which parts of the controls are shown. */
    public int z;

    /** The shown buttons. */
    public final List<View> y = new ArrayList<>();

    /** The views that minimal mode hides. */
    public final Set<View> B = new HashSet<>();

    /** A click on the controls; there is no player behind them here. */
    public static void a(f_2 manager, View view) {
    }

    /** Whether minimal mode hides the view. */
    public boolean l(View view) {
        return B.contains(view);
    }

    /** Sets the shown state. */
    public void k(int state) {
        // Only stored here; ExoPlayer also shows or hides the control view and reports the
        // visibility change.
        z = state;
    }
}
