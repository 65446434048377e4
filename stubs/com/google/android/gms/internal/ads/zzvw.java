// Stand-in for the Google Mobile Ads SDK's JS engine entry: only the members this project calls.
package com.google.android.gms.internal.ads;

/** One loaded or loading engine: its state, references and whether it may be destroyed. */
public final class zzvw {
    public zzuu engine;
    public boolean failed;
    public boolean destroyable;
    public int references;

    public void a(zzuu loaded) {
        engine = loaded;
    }

    /** The engine failed to load. */
    public void b() {
        failed = true;
    }

    /** One reference is released. */
    public void e() {
        references--;
    }

    public void f() {
        destroyable = true;
    }
}
