// Stand-in for ExoPlayer's control view layout manager: only the members this project calls.
package com.google.android.exoplayer2.ui;

import android.view.View;

public class f_2 {
    /** A click on the controls; there is no player behind them here. */
    public static void a(f_2 manager, View view) {
    }
}
