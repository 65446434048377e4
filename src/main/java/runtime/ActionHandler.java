/*
 * Serves as one of several small callbacks, with the role fixed by the constructor. Each
 * constructor sets kind and stores the objects that role needs in payload and extra, and each
 * interface method casts those fields back to the types its role stored. a(Object) branches on
 * kind between an ad-request call (kind 6) and an engine swap (kind 8). Z, i and run serve kinds
 * 4, 5 and 9, cancel and schedule send broadcasts for kind 3, and currentValue reads the
 * per-thread state set up by the int constructor.
 */
package runtime;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.internal.ads.zzadb;
import com.google.android.gms.internal.ads.zzadz;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaei;
import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzaen;
import com.google.android.gms.internal.ads.zzajm;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzasd;
import com.google.android.gms.internal.ads.zzatd;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.internal.ads.zzvw;

import input.TouchEvent;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import settings.Options;
import strings.Capacities;
import threads.ThreadIdMap;
import threads.ThreadIdMaps;

public final class ActionHandler<T> implements scheduler.TaskScheduler, zzasd, com.google.android.gms.internal.ads.zzanl, com.google.android.gms.internal.ads.zzaoo, com.google.android.gms.internal.ads.zzaom, zzatd {

  /**
   * Only a(Object) and toString branch on kind; the other methods assume the matching constructor
   * was used.
   */
  public int kind;
  public final Object payload;
  public Object extra;

  /**
   * Kind 11 gets a concurrent map (capacity 16, load factor 0.75, concurrency level 10) and a
   * reference queue. Any other kind gets an AtomicReference starting at ThreadIdMaps.EMPTY, which
   * currentValue reads.
   */
  public ActionHandler(int kind) {
    this.kind = kind;
    if (kind != 11) {
      this.payload = new AtomicReference<>(ThreadIdMaps.EMPTY);
      this.extra = new Object();
      return;
    }
    this.payload = new ConcurrentHashMap<>(16, 0.75F, 10);
    this.extra = new ReferenceQueue<>();
  }

  public ActionHandler(zzadz requestTask, zzaen service) {
    this.kind = 6;
    this.extra = requestTask;
    this.payload = service;
  }

  public ActionHandler(String url, String ver) {
    this.kind = 2;
    this.payload = url;
    this.extra = ver;
  }

  /**
   * Only a weak reference is kept, so the web view can still be collected; extra stays null.
   */
  public ActionHandler(com.google.android.gms.internal.ads.zzaqw webView) {
    this.kind = 7;
    this.payload = new WeakReference <> (webView);
  }

  public ActionHandler(com.google.android.gms.internal.ads.zzvf engineHolder, zzvw engine) {
    this.kind = 8;
    this.extra = engineHolder;
    this.payload = engine;
  }

  /**
   * The PendingIntent is made once, with request code 0 and no flags, and goes into every
   * broadcast through buildScheduleIntent.
   */
  public ActionHandler(Context context) {
    this.kind = 3;
    this.payload = context;
    this.extra = PendingIntent.getBroadcast(context, 0,
      new Intent().setPackage("com.google.example.invalidpackage"), 0);
  }

  public ActionHandler(Context context, Options options) {
    this.kind = 12;
    this.payload = context;
    this.extra = options;
  }

  public ActionHandler(String event, JSONObject json) {
    this.kind = 5;
    this.payload = event;
    this.extra = json;
  }

  public ActionHandler(com.google.android.gms.internal.ads.zzaoj future, com.google.android.gms.internal.ads.zzaqw webView) {
    this.kind = 4;
    this.payload = future;
    this.extra = webView;
  }

  public ActionHandler(zzaoj future, zzvs engineReference) {
    this.kind = 9;
    this.payload = future;
    this.extra = engineReference;
  }

  public ActionHandler(Map map, TouchEvent event) {
    this(map, event.motionEvent);
  }

  public ActionHandler(Map map, MotionEvent motionEvent) {
    this.kind = 1;
    Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
    this.payload = map;
    this.extra = motionEvent;
  }


  @Override
  public void a(Object o) {
    switch (kind) {
      case 6:
        zzaef request = (zzaef) o;
        zzadz requestTask = (zzadz) extra;
        zzaen service = (zzaen) payload;
        Objects.requireNonNull(requestTask);
        // Stays false only when o5 throws. In that case an error response zzaej(0) is sent and
        // requestTask.a() runs, while a successful call does neither.
        boolean fetched = false;
        try {
          service.o5(request, new zzaei(requestTask));
          fetched = true;
        } catch (Throwable e) {
          zzane.e("Could not fetch ad response from ad request service due to an Exception.", e);
          zzajm adState = zzbv.h();
          zzadb.d(adState.f, adState.g).b(e, "AdRequestClientTask.getAdResponseFromService");
          requestTask.b.E0(new zzaej(0));
        }
        if (!fetched) {
          requestTask.a();
        }
        break;
      default:
        // Kind 8: under the holder's lock a, h is reset and g is replaced in one step. A different
        // engine already in g gets f() first, while passing the same engine again leaves it
        // untouched.
        synchronized(((zzvf) this.extra).a) {
          ((zzvf) this.extra).h = 0;
          if ((((zzvf) this.extra).g != null) && ((zzvw) this.payload != ((zzvf) this.extra).g)) {
            zzakb.k("New JS engine is loaded, marking previous one as destroyable.");
            ((zzvf) this.extra).g.f();
          }

          ((zzvf) this.extra).g = ((zzvw) this.payload);
        }
    }
  }

  /**
   * Kind 4: ignores the flag and hands the stored web view to the future's c.
   */
  @Override
  public void Z(boolean value) {
    ((com.google.android.gms.internal.ads.zzaoj) payload).c(((com.google.android.gms.internal.ads.zzaqw) extra));
  }

  @Override
  public void e(Throwable throwable) {
  }

  /**
   * Kind 5: sends the stored event name and JSON to the web view passed in.
   */
  @Override
  public void i(Object o) {
    ((com.google.android.gms.internal.ads.zzaqw) o).e((String) payload, (JSONObject) extra);
  }

  /**
   * Kind 9: fails the future with a zzwe error first, then calls d() on the engine reference.
   */
  @Override
  public void run() {
    ((com.google.android.gms.internal.ads.zzaoj) payload).d(new com.google.android.gms.internal.ads.zzwe("Unable to obtain a JavascriptEngine."));
    ((com.google.android.gms.internal.ads.zzvs) extra).d();
  }


  /**
   * sendBroadcast does not wait for receivers, so true only means the intent was sent.
   */
  @Override
  public boolean cancel(ComponentName componentName, String tag) {
    Intent intent = buildScheduleIntent("CANCEL_TASK");
    intent.putExtra("component", componentName);
    intent.putExtra("tag", tag);
    ((Context) payload).sendBroadcast(intent);
    return true;
  }

  @Override
  public boolean schedule(Task task) {
    Intent intent = buildScheduleIntent("SCHEDULE_TASK");
    Bundle bundle = new Bundle();
    task.b(bundle);
    intent.putExtras(bundle);
    ((Context) payload).sendBroadcast(intent);
    return true;
  }

  /**
   * Looks up the calling thread's id in the current map snapshot and returns the value at the same
   * index, or null when indexOf is negative.
   */
  public T currentValue() {
    ThreadIdMap map = (ThreadIdMap) ((AtomicReference) payload).get();
    int index = map.indexOf(Thread.currentThread().getId());
    if (index < 0) {
      return null;
    }
    return (T) map.values[index];
  }

  /**
   * Needs the PendingIntent from the Context constructor in extra. All extras except
   * scheduler_action are fixed, so cancel and schedule differ only there and in the extras they
   * add themselves.
   */
  public Intent buildScheduleIntent(String schedulerAction) {
    Intent intent = new Intent("com.google.android.gms.gcm.ACTION_SCHEDULE");
    intent.setPackage("com.google.android.gms");
    intent.putExtra("app", (PendingIntent) extra);
    intent.putExtra("source", 4);
    intent.putExtra("source_version", 12451000);
    intent.putExtra("scheduler_action", schedulerAction);
    return intent;
  }

  @Override
  public String toString() {
    // Only kind 2 has its own text: the url and version go to StringConcat with a ", " separator;
    // other kinds fall back to Object.toString.
    switch (kind) {
      case 2:
        String first = (String) this.payload;
        String second = (String) this.extra;
        return StringConcat.concat(Capacities.add(second, Capacities.add(first, 2)), first, ", ", second);
      default:
        return super.toString();
    }
  }

}
