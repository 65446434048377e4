// Stand-in for Play services tasks' failure listener entry: only the members this project calls.
package com.google.android.gms.tasks;

public final class c_2 {
    public final Object b = new Object();
    /** Cleared once the task no longer wants the call. */
    public OnFailureListener c;

    public c_2(OnFailureListener listener) {
        this.c = listener;
    }
}
