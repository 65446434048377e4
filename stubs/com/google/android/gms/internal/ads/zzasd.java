// Stand-in for the Google Mobile Ads SDK's page load callback: only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzasd {
    void Z(boolean success);
}
