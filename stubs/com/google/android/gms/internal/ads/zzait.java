// Stand-in for the Google Mobile Ads SDK's ad view item: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class zzait {
}
