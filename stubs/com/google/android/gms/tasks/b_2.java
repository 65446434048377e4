// Stand-in for Play services tasks' completion listener entry: only the members this project calls.
package com.google.android.gms.tasks;

public final class b_2 {
    public final Object b = new Object();
    /** Cleared once the task no longer wants the call. */
    public OnCompleteListener c;

    public b_2(OnCompleteListener listener) {
        this.c = listener;
    }
}
