/*
 * Finds and taps the TapTargetView prompt that a tour puts over an activity: shown looks for it
 * among the window's top-level views, and tap presses the centre of its target.
 */
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * A user's tap on the target of the tour step that an activity shows.
 */
public final class TargetTap {

    /** The tour step on top of the activity's window, or null. */
    public static TapTargetView shown(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Searches from the last child down, so the most recently added view wins.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return (TapTargetView) decor.getChildAt(i);
            }
        }
        return null;
    }

    public static void tap(TapTargetView view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                view.targetBounds.exactCenterX(), view.targetBounds.exactCenterY(), 0));
        view.performClick();
    }
}
