// Stand-in for the Google Mobile Ads SDK's ad request task: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzadz {
    public final Listener b;
    public boolean finished;

    public zzadz(Listener listener) {
        this.b = listener;
    }

    /** Ends the task. */
    public void a() {
        finished = true;
    }

    public interface Listener {
        void E0(zzaej response);
    }
}
