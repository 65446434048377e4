// Stand-in for the Google Mobile Ads SDK's network error listener: only the members this project calls.
package com.google.android.gms.internal.ads;

public interface zzy {
    void b(zzae error);
}
