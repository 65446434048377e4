// Stand-in for the Google Mobile Ads SDK's JS engine failure: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzwe extends Exception {
    public zzwe(String message) {
        super(message);
    }
}
