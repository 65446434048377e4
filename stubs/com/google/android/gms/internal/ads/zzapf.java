// Stand-in for the Google Mobile Ads SDK's single sign-on listener: only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzapf {
    void g(String event, String data);
}
