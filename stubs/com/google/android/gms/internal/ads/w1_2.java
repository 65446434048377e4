// Stand-in for Google Mobile Ads' bundled protobuf lite extension schema: only the members this project calls.
package com.google.android.gms.internal.ads;

public final class w1_2 extends v1_2<Object> {
}
