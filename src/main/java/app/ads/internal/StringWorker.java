/*
 * Thread that, once started, passes its payload string to k on a new zzanf, so the call runs off
 * the caller's thread.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzanf;

public final class StringWorker extends Thread {
  public final String payload;

  public StringWorker(String payload) {
    this.payload = payload;
  }

  @Override
  public void run() {
    new zzanf().k(payload);
  }
}
