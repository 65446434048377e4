// Stand-in for the Google Mobile Ads SDK's single sign-on controller: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzaov {
    public zzapf n;
}
