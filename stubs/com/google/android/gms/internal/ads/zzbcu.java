// Stand-in for Google Mobile Ads' bundled protobuf message base: only the members this project calls.
package com.google.android.gms.internal.ads;

public class zzbcu {
}
