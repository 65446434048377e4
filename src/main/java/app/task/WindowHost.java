/*
 * Wraps the activity in a nested Parent, built once in the constructor, so it is reached as
 * parent.activity.
 */
package app.task;

import android.app.Activity;

/** A view shown in an activity's window, which it reaches through parent. */
public final class WindowHost {
    public final Parent parent;

    public WindowHost(Activity activity) {
        this.parent = new Parent(activity);
    }

    public static final class Parent {
        public final Activity activity;

        /**
         * Package-private, so only code in app.task can create a Parent.
         */
        Parent(Activity activity) {
            this.activity = activity;
        }
    }
}
