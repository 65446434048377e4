// Stand-in for ExoPlayer's time bar: only the members this project calls.
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class b_2 extends View {
    /** A constant that the project reads but does not use. */
    public static final int a0 = 0;

    /** Scales the scrubber in and out. */
    public final ValueAnimator M = ValueAnimator.ofFloat(0f, 1f);

    /** Whether the room kept for the scrubber is dropped. */
    public boolean O;

    /** The scrubber's scale: 1 shown, 0 hidden. */
    public float N = 1.0f;

    /** The bar's bounds. */
    public final Rect a = new Rect();

    public b_2(Context context) {
        super(context);
    }

    /** Hides the scrubber; with dropPadding, also the room kept for it. */
    public void d(boolean dropPadding) {
        if (M.isStarted()) {
            M.cancel();
        }
        O = dropPadding;
        N = 0f;
        invalidate(a);
    }

    /** Ends a scrub. */
    public void h(boolean canceled) {
        setPressed(false);
        invalidate(a);
    }
}
