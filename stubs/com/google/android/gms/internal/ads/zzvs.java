// Stand-in for the Google Mobile Ads SDK's JS engine reference: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzvs {
    public final zzvw f;

    public zzvs(zzvw entry) {
        this.f = entry;
        if (entry != null) {
            entry.references++;
        }
    }

    /** Passes the loaded engine to success, or calls failure when there is none. */
    public void a(zzaoo success, zzaom failure) {
        if (f != null && f.engine != null && !f.failed) {
            success.a(f.engine);
        } else {
            failure.run();
        }
    }

    /** Gives the reference up. */
    public void d() {
        if (f != null) {
            f.e();
        }
    }
}
