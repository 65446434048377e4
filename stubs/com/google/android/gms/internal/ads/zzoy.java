// Stand-in for the Google Mobile Ads SDK's native ad delegate with a media view: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzoy extends zzpd {
}
