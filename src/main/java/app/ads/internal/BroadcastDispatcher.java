/*
 * Routes a received broadcast according to which constructor built the receiver. Around a zzamq
 * registry (mode 0) it forwards the intent to each registered receiver whose IntentFilter lists
 * the intent's action; around a zzfp owner (mode 1) it ignores the intent and calls owner.g(3).
 */
package app.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.internal.ads.zzamq;
import com.google.android.gms.internal.ads.zzfp;

import java.util.Map;

public final class BroadcastDispatcher extends BroadcastReceiver {

  public final int mode;
  public final Object target;

  public BroadcastDispatcher(zzfp owner) {
    this.mode = 1;
    this.target = owner;
  }

  public BroadcastDispatcher(zzamq registry) {
    this.mode = 0;
    this.target = registry;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    switch (mode) {
      case 0:
        zzamq registry = (zzamq) target;
        // The loop holds the registry's own lock, so code that changes registry.b under that lock
        // cannot run alongside it, and each matching receiver runs while the lock is held.
        synchronized (registry) {
          for (Map.Entry<BroadcastReceiver, IntentFilter> receiver : registry.b.entrySet()) {
            if (receiver.getValue().hasAction(intent.getAction())) {
              receiver.getKey().onReceive(context, intent);
            }
          }
        }
        return;

      default:
        zzfp owner = (zzfp) target;

        owner.g(3);
    }
  }
}
