// Stand-in for the Google Mobile Ads SDK's listenable future: only the members this project calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public interface zzanz<T> extends Future<T> {
}
