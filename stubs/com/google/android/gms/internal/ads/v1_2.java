// Stand-in for Google Mobile Ads' bundled protobuf extension schema: only the members this project calls.
package com.google.android.gms.internal.ads;

public abstract class v1_2<T> {
}
