// Stand-in for the Google Mobile Ads SDK's native ad delegate: only the members this project calls.
package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.appcompat.widget.z_2;

/** Keeps which call it got, with what. */
public class zzpd {
    public String called;
    public View view;
    public z_2 callback;

    public void g0() {
        called = "g0";
    }

    public void g(View view, z_2 callback) {
        called = "g";
        this.view = view;
        this.callback = callback;
    }

    public void s0(View view, z_2 callback) {
        called = "s0";
        this.view = view;
        this.callback = callback;
    }
}
