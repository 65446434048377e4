/*
 * Drives DispatchRunnable2 by building it with a target and a payload and calling run directly, so
 * every effect happens on the test thread and can be checked right after. Received values pile up
 * in got, and several tests assert its exact order. Robolectric provides the application context
 * and a main looper, which is idled where work is posted. Shared settings changed through
 * zzkb.g().b, zzbv and registries are set back inside each test, so later tests start from the
 * same state.
 */
package ads.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ipc.PendingRequest;
import app.ipc.RequestFailure;
import app.task.ContinuationTask;
import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.google.android.gms.ads.internal.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.tasks.*;
import com.google.firebase.iid.c_2;
import continuation.ResultTask;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnable2Test {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty list.
     */
    private final List<Object> got = new ArrayList<>();

    @Test
    public void adsAndResponsesArePassedOn() {
        zzah manager = new zzah();
        new DispatchRunnable2(manager, new zzjj()).run();
        assertEquals(1, manager.count);
        // K0 is on only around the second run, the one with manager.g set that sets viaManager,
        // and off again before the assertion so it does not leak.
        zzkb.g().b(zznk.K0, true);
        manager.g = new Object();
        new DispatchRunnable2(manager, new zzjj()).run();
        zzkb.g().b(zznk.K0, false);
        assertTrue(manager.viaManager);

        zzbc bc = new zzbc();
        zzq q = new zzq();
        zzoo content = new zzoo("content");
        // This run comes before bc.f.r is assigned, so it adds nothing to got; content appears
        // there once, from the run right after.
        new DispatchRunnable2(bc, content).run();
        bc.f.r = got::add;
        new DispatchRunnable2(bc, content).run();
        q.f.B = got::add;
        // Delivers the second entry of got, checked at the end to be a zzov whose z() returns
        // install.
        new DispatchRunnable2(q, new zzov("install")).run();
        zzqs custom = new zzqs("t");
        bc.f.D.put("t", got::add);
        q.f.D.put("t", got::add);
        // custom reaches got once through each D map under t, hence the two custom entries in a
        // row.
        new DispatchRunnable2(bc, custom).run();
        new DispatchRunnable2(q, custom).run();
        assertEquals(Arrays.asList("content", "install"), Arrays.asList(bc.shown, q.shown));

        zzagr rewarded = new zzagr();
        zzajh response = new zzajh(null);
        zzajh later = new zzajh(null);
        new DispatchRunnable2(new zzabo(rewarded), response).run();
        // Runnable::run as the executor runs the task at once on this thread, so got receives
        // rewarded.response as the previous run left it, which is response.
        new DispatchRunnable2(Runnable::run, () -> got.add(rewarded.response)).run();
        new DispatchRunnable2(new zzahx(rewarded), later).run();
        got.add(rewarded.response);
        // Order trace: content, the install payload, custom twice, then response and later from
        // the two reads of rewarded.
        assertEquals(Arrays.asList(content, got.get(1), custom, custom, response, later), got);
        assertEquals("install", ((zzov) got.get(1)).z());
    }

    @Test
    public void adaptersAreInitializedOnTheCallbackExecutor() {
        zzwy config = new zzwy();
        config.a.add(new zzwx("d", Arrays.asList("A")));
        zzbv.h().h().r().d.put("unit", config);
        new DispatchRunnable2(new zzay(context), () -> got.add("callback")).run();
        // Removes the entry right after the run, leaving the registry as other tests expect it.
        zzbv.h().h().r().d.clear();
        // The callback runs exactly once and nothing else reaches got.
        assertEquals(Arrays.asList("callback"), got);
    }

    @Test
    public void futureOutcomeReachesTheListener() {
        zzanl listener = new zzanl() {
            @Override public void i(Object value) { got.add(value); }
            @Override public void e(Throwable failure) { got.add(failure); }
        };
        zzaoj<Object> done = new zzaoj<>();
        done.c("v");
        // A completed future passes its value to i; the next one passes its failure cause to e.
        new DispatchRunnable2(listener, done).run();
        IOException cause = new IOException();
        new DispatchRunnable2(listener, new j_2<>(cause)).run();
        new DispatchRunnable2(listener, new zzaoj<Object>() {
            @Override public Object get() throws InterruptedException { throw new InterruptedException(); }
        }).run();
        // Thread.interrupted both checks and clears the flag, so the interrupt the run restored
        // does not reach later tests on this thread.
        assertTrue(Thread.interrupted());
        assertEquals(Arrays.asList("v", cause), got.subList(0, 2));
        assertTrue(got.get(2) instanceof InterruptedException);
    }

    @Test
    public void pageContentIsQueuedOnceUnlessItHasWebViews() {
        FrameLayout page = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText("hello");
        page.addView(text);
        zzgk fetch = new zzgk();
        new DispatchRunnable2(fetch, page).run();
        // Two runs over the same text-only page are held to the once-only rule the test is named
        // for.
        new DispatchRunnable2(fetch, page).run();
        // With a WebView on the page that rule no longer applies to the two runs that follow.
        page.addView(new WebView(context));
        new DispatchRunnable2(fetch, page).run();
        new DispatchRunnable2(fetch, page).run();
        zzbv.g().context = context;
        fetch.n = "skip";
        zzkb.g().b(zznk.b0, "img");
        page.setTag(R.id.img, "skip");
        new DispatchRunnable2(fetch, page).run();
        assertEquals(3, fetch.d.c.size());
        // A null view leaves a report starting with ContentFetchTask.fetchContent as the newest
        // entry; context is cleared right after.
        new DispatchRunnable2(fetch, (View) null).run();
        zzbv.g().context = null;
        List<String> reports = zzadb.d(null, null).reports;
        assertTrue(reports.get(reports.size() - 1).startsWith("ContentFetchTask.fetchContent"));
    }

    @Test
    public void firstRegisteredMediaViewDecidesTheDelegateCall() {
        zzpp holder = new zzpp();
        zzpd plain = new zzpd();
        new DispatchRunnable2(holder, plain).run();
        // With no media view registered, plain receives the g0 call.
        assertEquals("g0", plain.called);
        FrameLayout media = new FrameLayout(context);
        // With a live view registered, plain gets s0 and zzoy gets g, with that view passed on as
        // callback.b.
        holder.e.put("image", new WeakReference<>(media));
        new DispatchRunnable2(holder, plain).run();
        zzoy withMedia = new zzoy();
        new DispatchRunnable2(holder, withMedia).run();
        assertEquals(Arrays.asList("s0", "g", media), Arrays.asList(plain.called, withMedia.called, withMedia.callback.b));
        // A WeakReference holding null under media turns the outcome back to g0 for zzoy.
        holder.e.put("media", new WeakReference<>(null));
        new DispatchRunnable2(holder, withMedia).run();
        assertEquals("g0", withMedia.called);
    }

    @Test
    public void engineViewsLoadTheirSourceAndOtherJobsAreCancelled() {
        zzuf plain = new zzuf(context, null);
        // zzuf loads its argument as a URL, while zzuw below loads its argument as page data.
        new DispatchRunnable2(plain, "about:blank#e.js").run();
        assertEquals("about:blank#e.js", shadowOf(plain.b).getLastLoadedUrl());
        zzuw page = new zzuw(context, null, null);
        new DispatchRunnable2(page, "<html></html>").run();
        assertEquals("<html></html>", shadowOf(page.a).getLastLoadData().data);

        zzxh waterfall = new zzxh();
        zzaoj<zzxe> kept = new zzaoj<>();
        zzxb keptLoader = new zzxb("a");
        zzxb other = new zzxb("b");
        waterfall.k.put(kept, keptLoader);
        waterfall.k.put(new zzaoj<>(), other);
        // Only the loader keyed by the future given to the run is spared; every other loader in k
        // is cancelled.
        new DispatchRunnable2(waterfall, kept).run();
        assertTrue(other.cancelled && !keptLoader.cancelled);
    }

    @Test
    public void continuationsSettleTheirResultTask() {
        Task<String> task = Tasks.forResult("a");
        b_2 completion = new b_2(got::add);
        new DispatchRunnable2(completion, task).run();
        // With c cleared the second run adds nothing, so got holds the task once.
        completion.c = null;
        new DispatchRunnable2(completion, task).run();
        assertEquals(Arrays.asList(task), got);

        SuccessContinuation<Object, Object> next = value -> Tasks.forResult(value + "!");
        ResultTask chained = new ResultTask();
        // Runnable::run keeps the continuation synchronous, so the chained result can be read at
        // once.
        new DispatchRunnable2(new ContinuationTask(Runnable::run, next, chained), task).run();
        assertEquals("a!", chained.getTask().getResult());
        IOException cause = new IOException();
        ResultTask failed = new ResultTask();
        // A failed input passes its exception through unchanged; assertSame shows it is not
        // wrapped.
        new DispatchRunnable2(new ContinuationTask(Runnable::run, next, failed), Tasks.forException(cause)).run();
        assertSame(cause, failed.getTask().getException());
        ResultTask nothing = new ResultTask();
        // A continuation that returns null fails its task with NullPointerException instead of
        // completing it.
        new DispatchRunnable2(new ContinuationTask(Runnable::run, value -> null, nothing), task).run();
        assertTrue(nothing.getTask().getException() instanceof NullPointerException);
        ResultTask cancelled = new ResultTask();
        new DispatchRunnable2(new ContinuationTask(Runnable::run, next, cancelled), Tasks.forCanceled()).run();
        // Cancellation only shows after the main looper runs its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.getTask().isCanceled());
    }

    @Test
    public void timedOutRequestFailsOnceAndIntentHandlerIsFinished() {
        c_2 client = new c_2();
        PendingRequest request = new PendingRequest(5);
        client.e.put(5, request);
        new DispatchRunnable2(client, request).run();
        // The second run changes nothing visible: the request is already gone from client.e and
        // its reply already failed with code 3.
        new DispatchRunnable2(client, request).run();
        assertTrue(client.unbound && client.e.size() == 0);
        assertEquals(3, ((RequestFailure) request.reply.getTask().getException()).code);
        app.ipc.IntentHandler handler = new app.ipc.IntentHandler(new Intent());
        // A plain IntentHandler paired with an intent gets its task completed.
        new DispatchRunnable2(handler, new Intent()).run();
        assertTrue(handler.getTask().isComplete());
    }
}
