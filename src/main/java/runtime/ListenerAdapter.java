/*
 * Adapts one object, chosen by the constructor and held in payload, to many callback interfaces.
 * An array of media sources acts as one composite, and a client's connection callbacks update its
 * state under its lock. Ad-side objects receive engine, tracking, future and safe-browsing
 * callbacks. a(Object) branches on kind between kinds 5 and 9 and the engine-release default, and
 * every other method casts payload to the type its role stored.
 */
package runtime;

import android.os.Bundle;
import android.view.MotionEvent;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzaii;
import com.google.android.gms.internal.ads.zzais;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoi;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.android.gms.internal.ads.zzasd;
import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzht;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzos;
import com.google.android.gms.internal.ads.zzox;
import com.google.android.gms.internal.ads.zzur;
import com.google.android.gms.internal.ads.zzve;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.internal.ads.zzwb;

import ads.dispatch.DispatchRunnable;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListenerAdapter<T> implements com.google.android.exoplayer2.source.u_2, zabz, OnDelegateCreatedListener, zzht, zzaoo, zzanj, zzasd, zzox {

  public int kind;
  public final Object payload;

  public ListenerAdapter(com.google.android.exoplayer2.source.u_2[] sources) {
    this.kind = 1;
    this.payload = sources;
  }

  public ListenerAdapter(zzaii reporter) {
    this.kind = 6;
    this.payload = reporter;
  }

  public ListenerAdapter(zzaoi future) {
    this.kind = 7;
    this.payload = future;
  }

  public ListenerAdapter(zzff tracker) {
    this.kind = 9;
    this.payload = tracker;
  }

  public ListenerAdapter(zzos nativeAd) {
    this.kind = 10;
    this.payload = nativeAd;
  }

  public ListenerAdapter(zzur owner, androidx.appcompat.widget.l_2 widget) {
    this.kind = 11;
    this.payload = owner;
  }

  public ListenerAdapter(com.google.android.gms.common.api.internal.a_2 client) {
    this.kind = 2;
    this.payload = client;
  }

  public ListenerAdapter(zzvs engineReference) {
    this.kind = 12;
    this.payload = engineReference;
  }

  public ListenerAdapter(DispatchRunnable dispatchRunnable) {
    this.kind = 5;
    this.payload = dispatchRunnable;
  }


  /**
   * True when any source's k returns true; an empty array gives false.
   */
  @Override
  public boolean k() {
    com.google.android.exoplayer2.source.u_2[] sources = (com.google.android.exoplayer2.source.u_2[]) this.payload;
    for (com.google.android.exoplayer2.source.u_2 source : sources) {
      if (source.k()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the smallest value among the sources, skipping Long.MIN_VALUE, which marks a source
   * with none. If every value is MIN_VALUE or the array is empty, MIN_VALUE is returned; for
   * example, 100, MIN_VALUE and 40 give 40.
   */
  @Override
  public long m() {
    com.google.android.exoplayer2.source.u_2[] sources = (com.google.android.exoplayer2.source.u_2[]) this.payload;
    long lowest = Long.MAX_VALUE;
    for (com.google.android.exoplayer2.source.u_2 source : sources) {
      long value = source.m();
      if (value != Long.MIN_VALUE) {
        lowest = Math.min(lowest, value);
      }
    }
    if (lowest == Long.MAX_VALUE) {
      return Long.MIN_VALUE;
    }
    return lowest;
  }

  /**
   * Same rule as m, applied to each source's n.
   */
  @Override
  public long n() {
    com.google.android.exoplayer2.source.u_2[] sources = (com.google.android.exoplayer2.source.u_2[]) this.payload;
    long lowest = Long.MAX_VALUE;
    for (com.google.android.exoplayer2.source.u_2 source : sources) {
      long value = source.n();
      if (value != Long.MIN_VALUE) {
        lowest = Math.min(lowest, value);
      }
    }
    if (lowest == Long.MAX_VALUE) {
      return Long.MIN_VALUE;
    }
    return lowest;
  }

  /**
   * Repeats passes until one makes no progress, stopping early once m reports MIN_VALUE. In each
   * pass a source gets o(position) if its m equals the overall minimum or is at or below position.
   * For example, with sources at 30 and 50 and position 20, only the first is called; at position
   * 60 both are. Returns whether any pass made progress.
   */
  @Override
  public boolean o(long position) {
    boolean madeProgress = false;
    boolean progressThisPass;
    do {
      long next = m();
      if (next == Long.MIN_VALUE) {
        return madeProgress;
      }
      com.google.android.exoplayer2.source.u_2[] sources = (com.google.android.exoplayer2.source.u_2[]) this.payload;
      progressThisPass = false;
      for (com.google.android.exoplayer2.source.u_2 source : sources) {
        long sourceNext = source.m();
        if (sourceNext == next || (sourceNext != Long.MIN_VALUE && sourceNext <= position)) {
          progressThisPass |= source.o(position);
        }
      }
      madeProgress |= progressThisPass;
    } while (progressThisPass);
    return madeProgress;
  }

  /**
   * Passes position on to every source in array order.
   */
  @Override
  public void p(long position) {
    com.google.android.exoplayer2.source.u_2[] sources = (com.google.android.exoplayer2.source.u_2[]) this.payload;
    for (com.google.android.exoplayer2.source.u_2 source : sources) {
      source.p(position);
    }
  }

  /**
   * Kind 10: passes the fixed name "_videoMediaView" to the native ad's z5.
   */
  @Override
  public void c() {
    ((zzos) this.payload).z5("_videoMediaView");
  }

  /**
   * Touch events are ignored.
   */
  @Override
  public void h(MotionEvent motionEvent) {
  }

  /**
   * Kind 7: ignores the flag and calls the future's c with its own field g.
   */
  @Override
  public void Z(boolean value) {
    zzaoi future = ((zzaoi) payload);
    future.c(future.g);
  }

  @Override
  public void a(Object o) {
    switch (kind) {
      // Kind 5: sends the firstArg JSON under the AFMA_getAdapterLessMediationAd name. Any
      // exception is logged and the secondArg string is passed to zzafa.o.a instead.
      case 5:
        zzve engine = (zzwb) o;
        try {
          engine.c("AFMA_getAdapterLessMediationAd", (JSONObject) ((DispatchRunnable) payload).firstArg);
        } catch (Exception e) {
          zzane.d("Error requesting an ad url", e);
          zzafa.o.a((String) ((DispatchRunnable) this.payload).secondArg);
        }
        break;
      // Kind 9: sets e to true on the tracker and registers its handlers f, g and h for three
      // paths. The /logScionEvent handler i is registered only when zzbv.x().k accepts tracker.b.
      case 9:
        zzwb router = (zzwb) o;
        zzff tracker = (zzff) this.payload;
        tracker.e = true;
        router.B("/updateActiveView", tracker.f);
        router.B("/untrackActiveViewUnit", tracker.g);
        router.B("/visibilityChanged", tracker.h);
        if (zzbv.x().k(tracker.b)) {
          router.B("/logScionEvent", tracker.i);
        }
        break;
      // Kind 12, and any kind other than 5 or 9: logs, then calls e() on the engine reference's f.
      default:
        zzakb.k("Releasing engine reference.");
        zzvs engineReference = (zzvs) this.payload;
        engineReference.f.e();
    }
  }

  /**
   * Holds the client's lock h throughout and releases it in finally. The first bundle is stored as
   * is, later non-null bundles are merged into it with putAll, and a null one is then ignored. The
   * result becomes ConnectionResult.e before the client is re-evaluated.
   */
  @Override
  public void b(Bundle bundle) {
    ((com.google.android.gms.common.api.internal.a_2) this.payload).h.lock();
    try {
      com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2) this.payload;
      Bundle pending = client.d;
      if (pending == null) {
        client.d = bundle;
      } else if (bundle != null) {
        pending.putAll(bundle);
      }
      client.e = ConnectionResult.e;
      com.google.android.gms.common.api.internal.a_2.e(client);
    } finally {
      ((com.google.android.gms.common.api.internal.a_2) this.payload).h.unlock();
    }
  }

  /**
   * Uses the same locking as b; stores the given result and re-evaluates the client through the
   * static e.
   */
  @Override
  public void f(ConnectionResult connectionResult) {
    ((com.google.android.gms.common.api.internal.a_2) this.payload).h.lock();
    try {
      com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2) this.payload;
      client.e = connectionResult;
      com.google.android.gms.common.api.internal.a_2.e(client);
    } finally {
      ((com.google.android.gms.common.api.internal.a_2) this.payload).h.unlock();
    }
  }

  @Override
  public void e(int cause, boolean lost) {
    ((com.google.android.gms.common.api.internal.a_2) this.payload).h.lock();
    try {
      com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2) this.payload;
      // Only taken when g is clear and f is non-null with j() true. It sets g, so the next call
      // takes the other path, which clears g and passes the suspension on to the client's state.
      if (!client.g) {
        ConnectionResult result = client.f;
        if (result != null && result.j()) {
          client.g = true;
          client.c.d(cause);
          return;
        }
      }
      client.g = false;
      zabe state = client.a;
      // Sets state.b only for cause 1 when lost is false, and an already-set b stays as it is.
      // state.a then receives the cause on this path in every case.
      if (cause == 1 && !lost && !state.b) {
        state.b = true;
      }
      state.a(cause);
    } finally {
      ((com.google.android.gms.common.api.internal.a_2) this.payload).h.unlock();
    }
  }

  /**
   * Takes a map from resource key to JSON string, and a null map skips the loop. For each key with
   * a "matches" array, the resource in reporter.b gets k filled with each match's threat_type. g
   * turns true once any key has at least one match and stays true. Unknown keys are logged and
   * skipped.
   */
  @Override
  public zzanz u(Object obj) {
    zzanz<Void> result;
    Map map = (Map) obj;
    zzaii reporter = (zzaii) this.payload;
    Objects.requireNonNull(reporter);
    try {
      if (map != null) {
        for (String key : (Set<String>) map.keySet()) {
          String json = (String) map.get(key);
          JSONArray optJSONArray = new JSONObject(json).optJSONArray("matches");
          if (optJSONArray != null) {
            // The inner block re-enters monitor j; Java monitors are reentrant, so this does not
            // block.
            synchronized (reporter.j) {
              int length = optJSONArray.length();
              zzbfu resource;
              synchronized (reporter.j) {
                resource = reporter.b.get(key);
              }
              if (resource == null) {
                String keyText = String.valueOf(key);
                zzais.a(keyText.length() != 0 ? "Cannot find the corresponding resource object for ".concat(keyText) : new String("Cannot find the corresponding resource object for "));
              } else {
                resource.k = new String[length];
                for (int i = 0; i < length; i++) {
                  resource.k[i] = optJSONArray.getJSONObject(i).getString("threat_type");
                }
                reporter.g |= length > 0;
              }
            }
          }
        }
      }
      // Once g is set, a.c becomes 9 under the same lock before reporter.i() supplies the result.
      if (reporter.g) {
        synchronized (reporter.j) {
          reporter.a.c = 9;
        }
      }
      result = reporter.i();
    } catch (JSONException e) {
      zzna<Boolean> flag = zznk.z2;
      if (zzkb.g().a(flag).booleanValue()) {
        zzane.c("Failed to get SafeBrowsing metadata", e);
      }
      Exception exc = new Exception("Safebrowsing report transmission failed.");
      result = new com.google.android.gms.internal.ads.j_2<>(exc);
    }
    return result;
  }
}
