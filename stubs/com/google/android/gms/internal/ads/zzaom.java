// Stand-in for the Google Mobile Ads SDK's failure callback: only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzaom {
    void run();
}
