/*
 * Checks a set of small ads helpers by calling their entry points directly: BroadcastDispatcher,
 * DelegatingOverlayListener, ViewAttachListener, DigestInitializer, ExecutionTask, FloatFlag and
 * LongFlag, the web view jobs and WebCacheCallable. Each test builds inputs, makes one or a few
 * calls and asserts on fields the helpers leave behind, collecting callback output in got.
 * Settings switched through zzkb.g().b are put back before a test ends.
 */
package app.ads.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebSettings;

import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.internal.ads.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    @Test
    public void broadcastIsFannedOutByAction() {
        zzamq registry = new zzamq();
        BroadcastReceiver on = new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { got.add(i); }
        };
        // Only receivers whose filter matches the intent's action get it; the off receiver fails
        // the test if called.
        registry.b.put(on, new IntentFilter("on"));
        registry.b.put(new BroadcastReceiver() {
            @Override public void onReceive(Context c, Intent i) { fail(); }
        }, new IntentFilter("off"));
        Intent intent = new Intent("on");
        new BroadcastDispatcher(registry).onReceive(context, intent);
        assertEquals(Arrays.asList(intent), got);
        zzfp screen = new zzfp();
        // For zzfp the same broadcast records reason 3.
        new BroadcastDispatcher(screen).onReceive(context, intent);
        assertEquals(3, screen.reason);
    }

    @Test
    public void overlayAndAttachCallbacksArePassedOn() {
        zzaqw overlay = new zzaqw(context);
        zzn delegate = new zzn() {
            @Override public void B2() { got.add(overlay.overlayOpen); }
            @Override public void H3() { got.add(overlay.overlayOpen); }
            @Override public void onPause() { }
            @Override public void onResume() { }
        };
        DelegatingOverlayListener listener = new DelegatingOverlayListener(overlay, delegate);
        listener.B2();
        assertTrue(overlay.overlayOpen);
        listener.H3();
        // The delegate saw false during B2 and true during H3, so the listener calls the delegate
        // before flipping overlayOpen each time.
        assertEquals(Arrays.asList(false, true), got);
        assertFalse(overlay.overlayOpen);

        zzaqx host = new zzaqx();
        zzait item = new zzait();
        View view = new View(context);
        // Attaching the view hands item to host with reason 10.
        new ViewAttachListener(host, item).onViewAttachedToWindow(view);
        assertSame(item, host.item);
        assertEquals(10, host.reason);
    }

    @Test
    public void digestIsSetUpAndTheLatchOpened() throws Exception {
        // Runs with null and leaves k2_2 with an MD5 digest and a latch already counted down to 0.
        new DigestInitializer(null).run();
        assertEquals("MD5", k2_2.b.getAlgorithm());
        assertEquals(0, k2_2.e.getCount());
    }

    @Test
    public void adapterInitAndCacheLookupReportTheirFailures() throws Exception {
        zzahn holder = new zzahn();
        holder.d = "Adapter";
        zzxq adapter = new zzxq();
        zzjj request = new zzjj();
        new ExecutionTask(holder, adapter, request, null).run();
        // A working adapter receives the request.
        assertSame(request, adapter.loaded);
        zzxq broken = new zzxq() {
            @Override public void K1(com.google.android.gms.dynamic.ObjectWrapper c, zzjj r, String u, zzahv b, Object l)
                    throws RemoteException {
                throw new RemoteException();
            }
        };
        // A RemoteException from K1 leaves holder.result at 0 instead of escaping run.
        new ExecutionTask(holder, broken, request, null).run();
        assertEquals(0, holder.result);

        zzaoj<Object> cached = new zzaoj<>();
        zzsf client = new zzsf(r -> "entry");
        // The lookup result completes the cached future with entry.
        new ExecutionTask(new CacheHost(client), client, cached, new zzsg()).run();
        assertEquals("entry", cached.get());
        zzaoj<Object> failed = new zzaoj<>();
        zzsf down = new zzsf(r -> { throw new RemoteException(); });
        new ExecutionTask(new CacheHost(down), down, failed, new zzsg()).run();
        // A RemoteException fails the future with that exception as its cause, and z() on the
        // client is null afterwards.
        assertTrue(assertThrows(ExecutionException.class, failed::get).getCause() instanceof RemoteException);
        assertNull(down.z());
    }

    @Test
    public void flagsReadPreferencesAndJson() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("flags", 0);
        FloatFlag ratio = new FloatFlag(1, "ratio", 0.5f);
        LongFlag delay = new LongFlag(1, "delay", 7L);
        // Defaults come back while the preferences hold nothing for these keys.
        assertEquals(0.5f, ratio.e(prefs));
        assertEquals(7L, delay.e(prefs));
        SharedPreferences.Editor editor = prefs.edit();
        ratio.f(editor, 1.5f);
        delay.f(editor, 9L);
        // commit writes synchronously, so the reads that follow see 1.5 and 9.
        editor.commit();
        assertEquals(1.5f, ratio.e(prefs));
        assertEquals(9L, delay.e(prefs));
        JSONObject json = new JSONObject().put("ratio", 2.5).put("delay", 11);
        // h reads the JSON double 2.5 as a float and the int 11 as a long; a missing key gives the
        // default 7.
        assertEquals(2.5f, ratio.h(json));
        assertEquals(11L, delay.h(json));
        assertEquals(7L, delay.h(new JSONObject()));
    }

    @Test
    public void webViewJobs() {
        zzuw webView = new zzuw(context, null, null);
        List<Object> senders = new ArrayList<>();
        // The listener passes the web view itself as sender, whatever the event name.
        new ForwardingGmsgListener(webView, (sender, params) -> senders.add(sender)).zza("other", Collections.emptyMap());
        assertEquals(Arrays.asList(webView), senders);
        // Mode 0 evaluates the string as script; mode 1 loads it as a URL.
        new UrlLoadTask(webView, "js()", 0).run();
        assertEquals("js()", shadowOf(webView.a).getLastEvaluatedJavascript());
        new UrlLoadTask(webView, "about:blank", 1).run();
        assertEquals("about:blank", shadowOf(webView.a).getLastLoadedUrl());
        new StringWorker("ping").run();
        // The worker's string ends up in zzanf.pinged.
        assertTrue(zzanf.pinged.contains("ping"));

        WebSettings settings = webView.a.getSettings();
        // Returns true and turns on DOM storage and built-in zoom while turning off content
        // access.
        assertEquals(true, new WebCacheCallable(context, settings).call());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getBuiltInZoomControls());
        assertFalse(settings.getAllowContentAccess());
    }

    @Test
    public void cacheEntryIsSeededOnlyWithinItsWindow() {
        zzagc cache = new zzagc();
        zzaga old = new zzaga("old", null);
        cache.a.put(context, new TimestampedResponse(old));
        zzaga fresh = (zzaga) new WebCacheCallable(cache, context).call();
        // With o1 off the cached response is not used as the seed.
        assertNull(fresh.seed);
        zzkb.g().b(zznk.o1, true);
        // old is put back so this call finds it again, whatever the first call stored.
        cache.a.put(context, new TimestampedResponse(old));
        assertSame(old, ((zzaga) new WebCacheCallable(cache, context).call()).seed);
        // Setting p1 to -1 removes the seed even with o1 still on; both settings are put back
        // afterwards.
        zzkb.g().b(zznk.p1, -1L);
        assertNull(((zzaga) new WebCacheCallable(cache, context).call()).seed);
        zzkb.g().b(zznk.p1, 3600000L);
        zzkb.g().b(zznk.o1, false);
        // The entry left under the context carries this app's package name.
        assertEquals(context.getPackageName(), cache.a.get(context).response.packageName);
    }
}
