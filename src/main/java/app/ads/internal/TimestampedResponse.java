/*
 * Pairs a zzaga with the time read from zzbv.k().currentTimeMillis() at construction;
 * WebCacheCallable checks that time against a freshness window.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzaga;

public final class TimestampedResponse {
  public final zzaga response;
  public final long timestamp = zzbv.k().currentTimeMillis();

  public TimestampedResponse(zzaga response) {
    this.response = response;
  }
}
