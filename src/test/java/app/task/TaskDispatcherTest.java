/*
 * Tests for TaskDispatcher, which takes a target and an argument, and whose run() does the action
 * that this pair of types selects. Each test builds such pairs from the ads, tasks, stream and
 * queue classes and checks only the visible effect: fields set on the target, entries added to the
 * shared `got` list, tasks completed, bytes written or the thread's interrupt flag. Several checks
 * assert on the order in which `got` was filled, so the dispatch calls must keep their order.
 * Static state on zzagr, the zzbv config map, zzanf and zzl is set up by the tests themselves, and
 * some of it is cleared again before the assertions.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.*;
import com.google.android.gms.ads.internal.overlay.*;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.iid.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.ads.zzd;
import com.google.android.gms.tasks.*;
import continuation.*;
import events.Event;
import events.EventListener;
import mediation.MediationInfo;
import queue.QueuedIntent;
import service.*;

import java.io.*;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects whatever the lambda callbacks pass on, in call order, across one test.
     */
    private final List<Object> got = new ArrayList<>();

    @Test
    public void adaptersNamedByConfigsAreInitializedOnce() {
        zzxq fresh = new zzxq();
        zzxq ready = new zzxq();
        fresh.supportsInitialization = ready.supportsInitialization = true;
        ready.initData = new ArrayList<>();
        zzagr.r = new zzagr();
        zzagr.r.q.map.put("A", new zzaib(fresh, null));
        zzagr.r.q.map.put("B", new zzaib(ready, null));
        zzwy config = new zzwy();
        config.a.add(new zzwx("d", Arrays.asList("A", "B")));
        config.a.add(new zzwx("d", Arrays.asList("A")));
        config.a.add(new zzwx(null, Arrays.asList("C")));
        zzbv.h().h().r().d.put("unit", config);
        // If the second argument throws, run still returns without passing the exception on, and
        // fresh is not initialized.
        new TaskDispatcher(new zzay(context), () -> { throw new IllegalStateException(); }).run();
        assertFalse(fresh.isInitialized());
        new TaskDispatcher(new zzay(context), null).run();
        // The static config and zzagr.r are cleared before the assertions, so a failed check
        // cannot leave them set for the next test.
        zzbv.h().h().r().d.clear();
        zzagr.r = null;
        // fresh collects "d" from both entries naming A; ready already has an initData list and
        // gets nothing.
        assertEquals(Arrays.asList("d", "d"), fresh.initData);
        assertTrue(ready.initData.isEmpty());
    }

    @Test
    public void adsIntentsAndEventsAreHandedOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorDrawable background = new ColorDrawable();
        // A WindowHost paired with a drawable sets that drawable as the activity window's
        // background.
        new TaskDispatcher(new WindowHost(activity), background).run();
        assertSame(background, shadowOf(activity.getWindow()).getBackgroundDrawable());
        zzbc bc = new zzbc();
        zzq q = new zzq();
        // No-op lambdas are set so the show step has something to call; the dispatched values "i"
        // and "c" end up in shown.
        bc.f.B = ad -> { };
        q.f.r = ad -> { };
        new TaskDispatcher(bc, new zzov("i")).run();
        new TaskDispatcher(q, new zzoo("c")).run();
        assertEquals(Arrays.asList("i", "c"), Arrays.asList(bc.shown, q.shown));

        zze service = new zze();
        QueuedIntent queued = new QueuedIntent(new Intent("q"));
        new TaskDispatcher(new zzi(service), queued).run();
        IntentHandler bound = new IntentHandler(new Intent("b"));
        new TaskDispatcher(new ServiceBinder(got::add), bound).run();
        // The queued intent reaches the service's handled list, and the tasks of both the queued
        // and the bound intent complete.
        assertEquals(Arrays.asList(queued.intent), service.handled);
        assertTrue(queued.getTask().isComplete() && bound.getTask().isComplete());

        zzabr loader = new zzabr();
        CountDownLatch latch = new CountDownLatch(1);
        new TaskDispatcher(loader, latch).run();
        assertSame(latch, loader.p_3.c);
        new TaskDispatcher(new zzanf(), "ping").run();
        assertTrue(zzanf.pinged.contains("ping"));
        zzagr rewarded = new zzagr();
        zzaji info = new zzaji();
        new TaskDispatcher(rewarded, info).run();
        assertSame(info, rewarded.response.a);
        zzmb init = new zzmb();
        new TaskDispatcher(init, context).run();
        assertSame(context, init.context);
        k3_2 listener = new k3_2();
        // The second listener dispatch throws RemoteException inside run, which must not stop the
        // test or add anything to `got`.
        new TaskDispatcher((j3_2) got::add, listener).run();
        new TaskDispatcher((j3_2) l -> { throw new RemoteException(); }, listener).run();
        MediationInfo mediation = new MediationInfo();
        new TaskDispatcher(new zzyq(got::add), mediation).run();
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
        new TaskDispatcher(new zzzv(context), parcel).run();
        assertSame(parcel, zzl.info);
        Event event = new Event();
        EventListener eventListener = got::add;
        new TaskDispatcher(new AbstractMap.SimpleEntry<>(eventListener, "x"), event).run();
        // `got` receives, in order, the bound intent, the listener, the mediation info wrapped in
        // an ObjectWrapper, and the event; the wrapper is opened with ObjectWrapper.B.
        assertEquals(Arrays.asList(bound.intent, listener, event), Arrays.asList(got.get(0), got.get(1), got.get(3)));
        assertSame(mediation, ObjectWrapper.B((ObjectWrapper) got.get(2)));
    }

    @Test
    public void refreshRunsOnlyForAVisibleAd() {
        // While the ad is not visible, run schedules a refresh with refresher.c and a delay of
        // 60000L.
        zzbl refresher = new zzbl();
        refresher.c = new zzjj();
        zza ad = new zza();
        new TaskDispatcher(refresher, new WeakReference<>(ad)).run();
        assertEquals(Arrays.asList(refresher.c, 60000L), Arrays.asList(ad.e.c, ad.e.delay));
        ad.visible = true;
        // Once the ad is visible, run refreshes it with refresher.c at once and leaves refresher.d
        // false.
        new TaskDispatcher(refresher, new WeakReference<>(ad)).run();
        assertSame(refresher.c, ad.refreshed);
        assertFalse(refresher.d);
    }

    @Test
    public void bytesArePipedWithALengthPrefixAndTheStreamClosed() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Ten bytes are written behind a four-byte big-endian length, 0,0,0,10, so the stream
        // holds 4 + 10 = 14 bytes.
        new TaskDispatcher(out, new byte[10]).run();
        assertArrayEquals(new byte[] {0, 0, 0, 10}, Arrays.copyOf(out.toByteArray(), 4));
        assertEquals(14, out.size());
        boolean[] closed = new boolean[1];
        // Every write to this stream throws, and the test checks that the stream is closed anyway.
        new TaskDispatcher(new OutputStream() {
            @Override public void write(int b) throws IOException { throw new IOException(); }
            @Override public void close() { closed[0] = true; }
        }, new byte[1]).run();
        assertTrue(closed[0]);
    }

    @Test
    public void userAgentFallsBackWhenNoWebViewCanBeMade() {
        zzakk holder = new zzakk();
        // With a context, the user agent comes from a WebView's settings; with a null context,
        // holder.c falls back to zzakk.L().
        new TaskDispatcher(holder, context).run();
        assertEquals(new WebView(context).getSettings().getUserAgentString(), holder.c);
        new TaskDispatcher(holder, (Context) null).run();
        assertEquals(zzakk.L(), holder.c);
    }

    @Test
    public void futureAndQueueKeepTheInterruptFlag() {
        zzaoj<Object> result = new zzaoj<>();
        // The source fails with an IOException, which result.get reports as the cause of an
        // ExecutionException.
        new TaskDispatcher(result, (zzanz) new j_2<>(new IOException())).run();
        assertTrue(assertThrows(ExecutionException.class, result::get).getCause() instanceof IOException);
        // The source's get throws InterruptedException; run must set the interrupt flag again, and
        // Thread.interrupted() both checks and clears it for later tests.
        new TaskDispatcher(new zzaoj<>(), (zzanz) new zzaoj<Object>() {
            @Override public Object get() throws InterruptedException { throw new InterruptedException(); }
        }).run();
        assertTrue(Thread.interrupted());

        zzd dispatcher = new zzd(new ArrayBlockingQueue<>(1));
        zzr request = new zzr();
        // The queue holds one element; the second request is dispatched while the thread is
        // interrupted, so it is not added and the flag stays set.
        new TaskDispatcher(dispatcher, request).run();
        Thread.currentThread().interrupt();
        new TaskDispatcher(dispatcher, new zzr()).run();
        assertTrue(Thread.interrupted());
        assertEquals(Arrays.asList(request), new ArrayList<>(dispatcher.b));
    }

    @Test
    public void engineViewsGetTheirSource() {
        zzuf plain = new zzuf(context, null);
        // The string is run as JavaScript on the first object's WebView and loaded as page data on
        // the second's.
        new TaskDispatcher(plain, "run()").run();
        assertEquals("run()", shadowOf(plain.b).getLastEvaluatedJavascript());
        zzuw page = new zzuw(context, null, null);
        new TaskDispatcher(page, "<p>").run();
        assertEquals("<p>", shadowOf(page.a).getLastLoadData().data);
    }

    @Test
    public void waitingAdapterLoadEndsOrStarts() {
        zzxb loader = new zzxb("A");
        zzxa listener = new zzxa();
        // Two runs on a fresh loader leave r at 4.
        new TaskDispatcher(loader, listener).run();
        new TaskDispatcher(loader, listener).run();
        assertEquals(4, loader.r);
        loader.r = -2;
        loader.adapter = new zzxq();
        loader.delayedImpression = true;
        // With r at -2, an adapter set and delayedImpression true, one run gives r equal to 2 and
        // does not link the listener.
        new TaskDispatcher(loader, listener).run();
        assertEquals(2, loader.r);
        assertNull(listener.b);
        loader.r = -2;
        loader.version = 1;
        // With version 1, the same start links the loader and the listener to each other.
        new TaskDispatcher(loader, listener).run();
        assertSame(loader, listener.b);
        assertSame(listener, loader.listener);
    }

    @Test
    public void continuationSettlesTheResultTaskAndFailuresReachTheListener() {
        Continuation<Object, Object> then = task -> task.getResult() + "!";
        ResultTask done = new ResultTask();
        // A direct executor runs the continuation inline: "a" becomes "a!", a failure passes on
        // the same IOException, and a cancel needs the main looper idled before the task reads as
        // canceled.
        new TaskDispatcher(new ContinuationListener(Runnable::run, then, done), Tasks.forResult("a")).run();
        assertEquals("a!", done.getTask().getResult());
        IOException cause = new IOException();
        ResultTask failed = new ResultTask();
        new TaskDispatcher(new ContinuationListener(Runnable::run, then, failed), Tasks.forException(cause)).run();
        assertSame(cause, failed.getTask().getException());
        ResultTask cancelled = new ResultTask();
        new TaskDispatcher(new ContinuationListener(Runnable::run, then, cancelled), Tasks.forCanceled()).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.getTask().isCanceled());

        c_2 callback = new c_2(got::add);
        // A failed task hands its exception to the callback, so `got` holds only the cause.
        new TaskDispatcher(callback, Tasks.forException(cause)).run();
        assertEquals(Arrays.asList(cause), got);
        // While c is set, a successful task makes run throw NullPointerException; once c is null,
        // the same run returns normally.
        assertThrows(NullPointerException.class, new TaskDispatcher(callback, Tasks.forResult("ok"))::run);
        callback.c = null;
        new TaskDispatcher(callback, Tasks.forResult("ok")).run();
    }
}
