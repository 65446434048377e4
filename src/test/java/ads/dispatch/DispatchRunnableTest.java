package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.iid.zze;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.tasks.TaskCompletionSource;

import callbacks.LoadedCallback;
import messaging.RequestHolder;
import messaging.RpcProcessor;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void httpRequestIsSentAndOnlyItsReplyPosted() {
        Map<String, String> params = new HashMap<>();
        params.put("http_request", "{\"q\":1}");
        new DispatchRunnable(request -> request, params, (event, json) -> calls.add(event + json)).run();
        assertTrue(calls.isEmpty());
        idle();
        assertEquals(Arrays.asList("fetchHttpRequestCompleted{\"q\":1}"), calls);
        new DispatchRunnable(request -> null, params, (event, json) -> calls.add(event)).run();
        new DispatchRunnable(request -> request, new HashMap<>(), (event, json) -> calls.add(event)).run();
        idle();
        assertEquals(1, calls.size());
    }

    @Test
    public void lifecycleIsReplayedUpToTheRecordedState() {
        LifecycleCallback callback = new LifecycleCallback() {
            @Override public void d(Bundle state) { calls.add("create" + (state == null ? "" : state.getInt("n"))); }
            @Override public void h() { calls.add("start"); }
            @Override public void f() { calls.add("resume"); }
            @Override public void i() { calls.add("stop"); }
            @Override public void e() { calls.add("destroy"); }
        };
        zzb fragment = new zzb();
        fragment.b = 3;
        fragment.c = new Bundle();
        Bundle mine = new Bundle();
        mine.putInt("n", 7);
        fragment.c.putBundle("key", mine);
        new DispatchRunnable(fragment, callback, "key").run();
        assertEquals(Arrays.asList("create7", "start", "resume"), calls);
        calls.clear();
        zzd support = new zzd();
        support.g0 = 5;
        new DispatchRunnable(support, callback, "key").run();
        assertEquals(Arrays.asList("create", "start", "resume", "stop", "destroy"), calls);
    }

    @Test
    public void intentsAreHandledInOrder() {
        Intent first = new Intent("first");
        Intent second = new Intent("second");
        zze service = new zze();
        new DispatchRunnable(service, first, second).run();
        assertEquals(Arrays.asList(first), service.handled);
        assertEquals(Arrays.asList(second), service.finished);
        RequestHolder holder = new RequestHolder();
        holder.pending.add(second);
        new DispatchRunnable(holder, first, second).run();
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
        assertEquals(9, webView.routes.size());
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        assertSame(fetcher.g, webView.K0().layoutListener);
        ((LoadedCallback) webView.K0().loaded).Z(true);
        assertSame(webView, result.get());
        Object layout = fetcher.g;
        new DispatchRunnable(fetcher, new JSONObject(), new zzaoj<>()).run();
        assertSame(layout, fetcher.g);
        fetcher.d = null;
        zzaoj<Object> failed = new zzaoj<>();
        new DispatchRunnable(fetcher, new JSONObject(), failed).run();
        assertNull(failed.get());
    }

    @Test
    public void mediationRequestGoesToTheEngineOrElseItsUrlToTheFallback() throws Exception {
        zzvw entry = new zzvw();
        entry.a(new zzuf(context, null));
        zzafa.m.g = entry;
        zzafa client = new zzafa();
        new DispatchRunnable(client, new JSONObject().put("k", 1), "url1").run();
        assertEquals("AFMA_getAdapterLessMediationAd({\"k\":1});",
                shadowOf(((zzuf) entry.engine).b).getLastEvaluatedJavascript());
        zzafa.m.g = null;
        new DispatchRunnable(client, new JSONObject(), "url2").run();
        assertEquals("url2", zzafa.o.last);
    }

    @Test
    public void adResponseIsForwardedAndAFailedFetchGivesAnEmptyOne() {
        List<zzaej> got = new ArrayList<>();
        zzaej response = new zzaej(3);
        new DispatchRunnable(request -> response, new zzaef(), got::add).run();
        new DispatchRunnable(request -> { throw new IOException(); }, new zzaef(), got::add).run();
        assertSame(response, got.get(0));
        assertEquals(0, got.get(1).a);
        List<String> reports = zzadb.d(null, null).reports;
        assertTrue(reports.get(reports.size() - 1).startsWith("AdRequestServiceImpl.loadAdAsync"));
    }

    @Test
    public void futureIsTransformedAndFailuresUnwrapped() throws Exception {
        zzaoj<Object> input = new zzaoj<>();
        input.c(2);
        zzaoj<Object> result = new zzaoj<>();
        new DispatchRunnable(result, (zzank) value -> (Integer) value * 10, input).run();
        assertEquals(20, result.get());

        zzaoj<Object> failing = new zzaoj<>();
        IOException cause = new IOException();
        failing.d(cause);
        zzaoj<Object> failed = new zzaoj<>();
        new DispatchRunnable(failed, (zzank) value -> value, failing).run();
        assertSame(cause, assertThrows(ExecutionException.class, failed::get).getCause());

        zzaoj<Object> cancelled = new zzaoj<>();
        cancelled.cancel(true);
        zzaoj<Object> follows = new zzaoj<>();
        new DispatchRunnable(follows, (zzank) value -> value, cancelled).run();
        assertTrue(follows.isCancelled());

        zzaoj<Object> interrupted = new zzaoj<Object>() {
            @Override public Object get() throws InterruptedException { throw new InterruptedException(); }
        };
        zzaoj<Object> reported = new zzaoj<>();
        new DispatchRunnable(reported, (zzank) value -> value, interrupted).run();
        assertTrue(Thread.interrupted());
        assertTrue(assertThrows(ExecutionException.class, reported::get).getCause() instanceof InterruptedException);
    }

    @Test
    public void asyncFunctionChainsUnlessTheResultIsCancelled() throws Exception {
        zzaoj<Object> input = new zzaoj<>();
        input.c("a");
        zzaoj<Object> result = new zzaoj<>();
        zzanj chain = value -> {
            zzaoj<Object> next = new zzaoj<>();
            next.c(value + "b");
            return next;
        };
        new DispatchRunnable(result, chain, input).run();
        assertEquals("ab", result.get());
        zzaoj<Object> cancelled = new zzaoj<>();
        cancelled.cancel(true);
        new DispatchRunnable(cancelled, (zzanj) value -> { throw new AssertionError(); }, input).run();
    }

    @Test
    public void responseIsDeliveredThenTheRequestFinished() {
        zzr request = new zzr();
        new DispatchRunnable(request, new zzx("body", null), () -> calls.add("after")).run();
        assertEquals("body", request.response);
        assertEquals("done", request.finished);
        zzr failing = new zzr();
        zzae error = new zzae();
        List<zzae> errors = new ArrayList<>();
        failing.f = errors::add;
        zzx intermediate = new zzx(null, error);
        intermediate.d = true;
        new DispatchRunnable(failing, intermediate, null).run();
        assertEquals(Arrays.asList(error), errors);
        assertNull(failing.finished);
        assertTrue(failing.markers.contains("intermediate-response"));
        assertEquals(Arrays.asList("after"), calls);
    }

    @Test
    public void eventsAndRemoteCallsArePassedOn() throws Exception {
        zzbc adLoader = new zzbc();
        zzos ad = new zzos();
        zzajh data = new zzajh(new zzaji());
        data.C = ad;
        List<Object> got = new ArrayList<>();
        adLoader.f.D.put("t", got::add);
        new DispatchRunnable(adLoader, "t", data).run();
        adLoader.f.D.put("t", a -> { throw new RemoteException(); });
        new DispatchRunnable(adLoader, "t", data).run();

        zzaov sso = new zzaov();
        new DispatchRunnable(sso, "e", "d").run();
        sso.n = (event, value) -> got.add(event + value);
        new DispatchRunnable(sso, "e", "d").run();

        Map<String, String> params = Collections.singletonMap("p", "1");
        new DispatchRunnable(new zzus("sender"), (s, m) -> got.add(s + "" + m), params).run();

        zzahn loader = new zzahn();
        zzjj adRequest = new zzjj();
        new DispatchRunnable(loader, adRequest, new zzxq()).run();
        assertSame(adRequest, loader.request);
        assertEquals(Arrays.asList(ad, "ed", "sender{p=1}"), got);

        TaskCompletionSource<Bundle> rpc = new TaskCompletionSource<>();
        Bundle reply = new Bundle();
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
        new DispatchRunnable(new zzsb(), new PublisherAdView(manager), null).run();
        zzks adManager = () -> new ObjectWrapper<>(view);
        assertThrows(NullPointerException.class, new DispatchRunnable(new zzsb(), new PublisherAdView(manager), adManager)::run);
        assertSame(container, view.getParent());
        assertSame(adManager, manager.i);
        new DispatchRunnable(new zzsb(), new PublisherAdView(new zzly(new FrameLayout(context))), adManager).run();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void jsEngineLoadTimesOutOrFailsAtCreation() {
        zzvw engine = new zzvw();
        new DispatchRunnable(new zzvf(context, "engine.js", null), new zzci(), engine).run();
        assertFalse(engine.failed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(engine.failed);
        zzvw broken = new zzvw();
        new DispatchRunnable(new zzvf(null, "<html>", null), new zzci(), broken).run();
        assertTrue(broken.failed);
    }
}
