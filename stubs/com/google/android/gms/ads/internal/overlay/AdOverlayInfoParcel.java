// Stand-in for the Google Mobile Ads SDK's ad overlay info: only the members this project calls.
package com.google.android.gms.ads.internal.overlay;

public final class AdOverlayInfoParcel {
}
