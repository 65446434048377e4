/*
 * Drives DispatchRunnable through its many constructor forms, each pairing a target with one or
 * two arguments, and checks what a single run delivers. The run happens on the test thread; work
 * the target posts to the main looper shows only after the looper is idled, which several tests
 * use to tell immediate effects from deferred ones. got gathers listener output in order, and
 * static or shared fields a test changes are set back before it ends.
 */
package ads.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import callbacks.LoadedCallback;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.common.api.internal.*;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.iid.zze;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.tasks.TaskCompletionSource;
import messaging.RequestHolder;
import messaging.RpcProcessor;

import java.io.IOException;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    @Test
    public void httpRequestIsSentAndOnlyItsReplyPosted() {
        // The request JSON travels under the http_request key; the first run echoes it back as the
        // reply.
        Map<String, String> params = Collections.singletonMap("http_request", "{\"q\":1}");
        new DispatchRunnable(request -> request, params, (event, json) -> got.add(event + json)).run();
        // A null reply and a missing key must post nothing: fail would fire when the looper is
        // idled below.
        new DispatchRunnable(request -> null, params, (event, json) -> fail()).run();
        new DispatchRunnable(request -> request, new HashMap<>(), (event, json) -> fail()).run();
        // Still empty, because the reply is posted to the main looper rather than delivered during
        // run.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The event name fetchHttpRequestCompleted comes first, followed by the reply JSON
        // unchanged.
        assertEquals(Arrays.asList("fetchHttpRequestCompleted{\"q\":1}"), got);
    }

    @Test
    public void lifecycleIsReplayedUpToTheRecordedState() {
        LifecycleCallback callback = new LifecycleCallback() {
            @Override public void d(Bundle state) { got.add(state == null ? "create" : state.getString("n")); }
            @Override public void h() { got.add("start"); }
            @Override public void f() { got.add("resume"); }
            @Override public void i() { got.add("stop"); }
            @Override public void e() { got.add("destroy"); }
        };
        zzb fragment = new zzb();
        // State 3 with a saved bundle under key replays creation with that bundle, then start and
        // resume.
        fragment.b = 3;
        fragment.c = new Bundle();
        Bundle mine = new Bundle();
        mine.putString("n", "saved");
        fragment.c.putBundle("key", mine);
        new DispatchRunnable(fragment, callback, "key").run();
        zzd support = new zzd();
        // State 5 with no saved bundles replays creation with null, then every step through stop
        // and destroy.
        support.g0 = 5;
        new DispatchRunnable(support, callback, "key").run();
        // The first three entries come from the fragment and the last five from support.
        assertEquals(Arrays.asList("saved", "start", "resume", "create", "start", "resume", "stop", "destroy"), got);
    }

    @Test
    public void intentsAreHandledInOrder() {
        Intent first = new Intent("1");
        Intent second = new Intent("2");
        zze service = new zze();
        new DispatchRunnable(service, first, second).run();
        // zze handles the first intent and finishes the second.
        assertEquals(Arrays.asList(first, second), Arrays.asList(service.handled.get(0), service.finished.get(0)));
        RequestHolder holder = new RequestHolder();
        holder.pending.add(second);
        new DispatchRunnable(holder, first, second).run();
        // pending held second before the run and holds only first after it.
        assertEquals(Arrays.asList(first), holder.pending);
    }

    @Test
    public void nativeVideoViewIsSetUpAndFailureGivesNull() throws Exception {
        zzace fetcher = new zzace();
        fetcher.b = context;
        fetcher.d = new zzaji();
        zzaoj<Object> result = new zzaoj<>();
        new DispatchRunnable(fetcher, new JSONObject(), result).run();
        zzaqw webView = fetcher.f.r;
        // The web view built for the fetcher gets nine routes registered and starts on
        // about:blank.
        assertEquals(9, webView.routes.size());
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        // The layout listener is the fetcher's own g; reporting loaded with true then completes
        // result with that web view.
        assertSame(fetcher.g, webView.K0().layoutListener);
        ((LoadedCallback) webView.K0().loaded).Z(true);
        assertSame(webView, result.get());
        // Without d the run still completes the future, with null rather than an exception.
        fetcher.d = null;
        zzaoj<Object> failed = new zzaoj<>();
        new DispatchRunnable(fetcher, new JSONObject(), failed).run();
        assertNull(failed.get());
    }

    @Test
    public void mediationRequestGoesToTheEngineOrElseItsUrlToTheFallback() throws Exception {
        zzvw entry = new zzvw();
        entry.a(new zzuf(context, null));
        // zzafa.m.g is static; it is set for this run and cleared after, so the second run takes
        // the fallback.
        zzafa.m.g = entry;
        new DispatchRunnable(new zzafa(), new JSONObject().put("k", 1), "url1").run();
        // The request JSON is embedded as the argument of the evaluated script.
        assertEquals("AFMA_getAdapterLessMediationAd({\"k\":1});",
                shadowOf(((zzuf) entry.engine).b).getLastEvaluatedJavascript());
        zzafa.m.g = null;
        new DispatchRunnable(new zzafa(), new JSONObject(), "url2").run();
        // Without an engine the URL given to the run reaches zzafa.o.
        assertEquals("url2", zzafa.o.last);
    }

    @Test
    public void adResponseIsForwardedAndAFailedFetchGivesAnEmptyOne() {
        zzaej response = new zzaej(3);
        new DispatchRunnable(request -> response, new zzaef(), got::add).run();
        // A fetch that throws IOException still answers, with an empty response whose a is 0, and
        // leaves a report starting with AdRequestServiceImpl.loadAdAsync.
        new DispatchRunnable(request -> { throw new IOException(); }, new zzaef(), got::add).run();
        assertSame(response, got.get(0));
        assertEquals(0, ((zzaej) got.get(1)).a);
        List<String> reports = zzadb.d(null, null).reports;
        assertTrue(reports.get(reports.size() - 1).startsWith("AdRequestServiceImpl.loadAdAsync"));
    }

    @Test
    public void futuresAreTransformedAndFailuresUnwrapped() throws Exception {
        zzaoj<Object> input = new zzaoj<>();
        input.c(2);
        zzaoj<Object> result = new zzaoj<>();
        // zzank maps the input value directly: 2 becomes 20.
        new DispatchRunnable(result, (zzank) value -> (Integer) value * 10, input).run();
        assertEquals(20, result.get());
        zzaoj<Object> chained = new zzaoj<>();
        // zzanj returns another future, whose value 2 becomes the result of chained.
        new DispatchRunnable(chained, (zzanj) value -> input, input).run();
        assertEquals(2, chained.get());

        IOException cause = new IOException();
        zzaoj<Object> failed = new zzaoj<>();
        new DispatchRunnable(failed, (zzank) value -> value, new j_2<>(cause)).run();
        // The failure's own cause comes out of get, so it is not wrapped twice.
        assertSame(cause, assertThrows(ExecutionException.class, failed::get).getCause());
        zzaoj<Object> cancelled = new zzaoj<>();
        cancelled.cancel(true);
        zzaoj<Object> follows = new zzaoj<>();
        // A cancelled input cancels the output.
        new DispatchRunnable(follows, (zzank) value -> value, cancelled).run();
        assertTrue(follows.isCancelled());
        // The output is already cancelled, so the transform, which would throw, is expected not to
        // run.
        new DispatchRunnable(cancelled, (zzanj) value -> { throw new AssertionError(); }, input).run();

        zzaoj<Object> interrupted = new zzaoj<Object>() {
            @Override public Object get() throws InterruptedException { throw new InterruptedException(); }
        };
        zzaoj<Object> reported = new zzaoj<>();
        new DispatchRunnable(reported, (zzank) value -> value, interrupted).run();
        // Clears the restored interrupt flag so it does not leak into later tests.
        assertTrue(Thread.interrupted());
        assertTrue(assertThrows(ExecutionException.class, reported::get).getCause() instanceof InterruptedException);
    }

    @Test
    public void responseIsDeliveredThenTheRequestFinished() {
        zzr request = new zzr();
        // The body is delivered, the request marked done and the runnable run, which puts after
        // first in got.
        new DispatchRunnable(request, new zzx("body", null), () -> got.add("after")).run();
        assertEquals(Arrays.asList("body", "done"), Arrays.asList(request.response, request.finished));
        zzr failing = new zzr();
        zzae error = new zzae();
        failing.f = got::add;
        zzx intermediate = new zzx(null, error);
        // An intermediate error response goes to the f listener but leaves the request unfinished,
        // recorded by the intermediate-response marker; the runnable may be null.
        intermediate.d = true;
        new DispatchRunnable(failing, intermediate, null).run();
        assertEquals(Arrays.asList("after", error), got);
        assertNull(failing.finished);
        assertTrue(failing.markers.contains("intermediate-response"));
    }

    @Test
    public void eventsAndRemoteCallsArePassedOn() {
        zzbc adLoader = new zzbc();
        zzajh data = new zzajh(new zzaji());
        data.C = new zzos();
        adLoader.f.D.put("t", got::add);
        new DispatchRunnable(adLoader, "t", data).run();
        // A listener that throws RemoteException adds nothing and the exception does not escape
        // the run.
        adLoader.f.D.put("t", a -> { throw new RemoteException(); });
        new DispatchRunnable(adLoader, "t", data).run();
        zzaov sso = new zzaov();
        // With n unset this event is dropped; only the run after n is set yields ed.
        new DispatchRunnable(sso, "e", "d").run();
        sso.n = (event, value) -> got.add(event + value);
        new DispatchRunnable(sso, "e", "d").run();
        // The parameters map is appended as text, giving s{p=1}.
        new DispatchRunnable(new zzus("s"), (s, m) -> got.add(s + "" + m), Collections.singletonMap("p", 1)).run();
        zzahn loader = new zzahn();
        zzjj adRequest = new zzjj();
        new DispatchRunnable(loader, adRequest, new zzxq()).run();
        assertSame(adRequest, loader.request);
        // One entry from each delivering run and none from the throwing or unset ones.
        assertEquals(Arrays.asList(data.C, "ed", "s{p=1}"), got);

        TaskCompletionSource<Bundle> rpc = new TaskCompletionSource<>();
        Bundle reply = new Bundle();
        // The processor's reply bundle completes the task; an IOException from it fails the task
        // instead.
        new DispatchRunnable(new RpcProcessor(bundle -> reply), new Bundle(), rpc).run();
        assertSame(reply, rpc.getTask().getResult());
        TaskCompletionSource<Bundle> broken = new TaskCompletionSource<>();
        new DispatchRunnable(new RpcProcessor(bundle -> { throw new IOException(); }), new Bundle(), broken).run();
        assertTrue(broken.getTask().getException() instanceof IOException);
    }

    @Test
    public void adViewIsBoundOnlyWithoutAParent() {
        FrameLayout container = new FrameLayout(context);
        zzly manager = new zzly(container);
        View view = new View(context);
        List<PublisherAdView> loaded = new ArrayList<>();
        zzsb binder = new zzsb(loaded::add);
        // A null ad manager binds nothing.
        new DispatchRunnable(binder, new PublisherAdView(manager), null).run();
        zzks adManager = () -> new ObjectWrapper<>(view);
        PublisherAdView adView = new PublisherAdView(manager);
        // The manager is stored as i and the ad view reported once through the callback.
        new DispatchRunnable(binder, adView, adManager).run();
        assertSame(adManager, manager.i);
        assertEquals(Collections.singletonList(adView), loaded);
        // The view already has container as its parent, so binding it for another container leaves
        // it there and reports nothing more.
        new DispatchRunnable(binder, new PublisherAdView(new zzly(new FrameLayout(context))), adManager).run();
        assertSame(container, view.getParent());
        assertEquals(1, loaded.size());
    }

    @Test
    public void jsEngineLoadTimesOutOrFailsAtCreation() {
        zzvw engine = new zzvw();
        // Not failed at once; the failure comes from a timeout that fires only after 60 seconds of
        // main looper time are idled.
        new DispatchRunnable(new zzvf(context, "engine.js", null), new zzci(), engine).run();
        assertFalse(engine.failed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(engine.failed);
        zzvw broken = new zzvw();
        // Without a context the engine fails at creation, with no idling needed.
        new DispatchRunnable(new zzvf(null, "<html>", null), new zzci(), broken).run();
        assertTrue(broken.failed);
    }
}
