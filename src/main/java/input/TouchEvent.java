/*
 * Immutable wrapper around one MotionEvent, set at construction.
 */
package input;

import android.view.MotionEvent;

public final class TouchEvent {
    public final MotionEvent motionEvent;

    public TouchEvent(MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }
}
