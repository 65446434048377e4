/*
 * Runs one of two remote calls chosen by the constructor, reusing four untyped fields whose
 * meaning depends on mode. Mode 0 initializes an adapter with the holder's context, the request
 * and a callback; mode 1 asks a cache service for a response and hands it to a future. In both, a
 * RemoteException is logged and reported back rather than propagated.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzahn;
import com.google.android.gms.internal.ads.zzahv;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzsf;
import com.google.android.gms.internal.ads.zzsg;
import com.google.android.gms.internal.ads.zzsk;
import com.google.android.gms.internal.ads.zzsm;
import com.google.android.gms.internal.ads.zzxq;

public final class ExecutionTask implements Runnable {

  public final int mode;
  public final Object target;
  public final Object payload;
  public final Object listener;
  public final Object holder;

  /**
   * In mode 1 holder carries the cache request, while mode 0 stores the adapter holder there; run
   * casts each field according to mode.
   */
  public ExecutionTask(CacheHost cacheHost, zzsf client, zzaoj future, zzsg cacheRequest) {
    this.mode = 1;
    this.target = cacheHost;
    this.payload = client;
    this.listener = future;
    this.holder = cacheRequest;
  }

  public ExecutionTask(zzahn adapterHolder, zzxq adapter, zzjj request, zzahv callback) {
    this.mode = 0;
    this.holder = adapterHolder;
    this.target = adapter;
    this.payload = request;
    this.listener = callback;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0:
        try {
          zzxq adapter = (zzxq) target;

          Context context = ((zzahn) holder).f;
          // The holder's context is wrapped in an ObjectWrapper before it is passed to K1, and
          // holder.j is passed as the last argument.
          ObjectWrapper objectWrapper = new ObjectWrapper(context);
          zzjj request = (zzjj) payload;
          adapter.K1(objectWrapper,
            request, null,
            (zzahv) listener,
            ((zzahn) holder).j);
        } catch (RemoteException e) {
          // String.valueOf turns a null holder.d into "null"; an empty value leaves just the
          // prefix, so both branches log the same text.
          String valueOf = String.valueOf(((zzahn) holder).d);
          zzane.e(valueOf.length() != 0 ? "Fail to initialize adapter ".concat(valueOf)
              : new String("Fail to initialize adapter "),
            e);
          ((zzahn) holder)
            .d(((zzahn) holder).d, 0);
        }
        return;

      default:
        CacheHost cacheHost = (CacheHost) target;
        zzsf client = (zzsf) payload;
        zzaoj future = (zzaoj) listener;
        zzsg cacheRequest = (zzsg) holder;

        try {
          // client.z() is cast to zzsk and asked via v2 for the cache request; whatever it returns
          // goes to future.c.
          future.c(((zzsk) client.z()).v2(cacheRequest));
        } catch (RemoteException e) {
          zzane.d("Unable to obtain a cache service instance.", e);
          // On failure the exception is passed to future.d and zzsm.b is called with cacheHost.c.
          future.d(e);
          zzsm.b(cacheHost.c);
        }
    }
  }
}
