/*
 * Exercises ListenerAdapter in the roles its constructors give it: a composite over loadable
 * sources, connection callbacks that forward to a client, and several ad callbacks. Each test
 * observes only the state left in the objects passed in, such as source positions, the client's
 * stored bundle and result, or the handlers registered on a view.
 */
package runtime;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.google.android.exoplayer2.source.u_2;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.a_2;
import com.google.android.gms.internal.ads.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListenerAdapterTest {
    /** Loads in steps of 10 up to its end. */
    static final class Source implements u_2 {
        /**
         * evaluated stays -1 until p is called.
         */
        long next, end, evaluated = -1;

        Source(long next, long end) { this.next = next; this.end = end; }
        @Override public boolean k() { return next < end; }
        @Override public long m() { return k() ? next : Long.MIN_VALUE; }
        @Override public long n() { return m(); }
        /**
         * Advances by 10 only while next is below end, and reports whether it did.
         */
        @Override public boolean o(long position) { return k() && (next += 10) > 0; }
        @Override public void p(long position) { evaluated = position; }
    }

    @Test
    public void compositeLoaderOverItsSources() {
        // a still has positions 5 and 15 to load; b starts at its end and never loads.
        Source a = new Source(5, 25);
        Source b = new Source(3, 3);
        ListenerAdapter<Object> loader = new ListenerAdapter<>(new u_2[] {a, b});
        assertTrue(loader.k());
        assertEquals(5, loader.m());
        assertEquals(5, loader.n());
        assertTrue(loader.o(0));
        // A single o(0) took a from 5 through 15 to 25, so the composite kept going while a source
        // made progress.
        assertEquals(Long.MIN_VALUE, loader.m());
        assertFalse(loader.k());
        assertFalse(loader.o(100));
        loader.p(7);
        // The position reaches b even though b has nothing left to load.
        assertEquals(7, b.evaluated);
        // With no sources the answer is Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, new ListenerAdapter<>(new u_2[0]).n());
    }

    @Test
    public void connectionCallbacksUpdateTheClient() {
        List<Integer> suspended = new ArrayList<>();
        a_2 client = new a_2(suspended::add);
        List<Integer> passedOn = new ArrayList<>();
        client.a.c.add(passedOn::add);
        ListenerAdapter<Object> callbacks = new ListenerAdapter<>(client);
        Bundle first = new Bundle();
        callbacks.b(first);
        Bundle more = new Bundle();
        more.putInt("k", 1);
        callbacks.b(more);
        callbacks.b(null);
        // The first bundle is kept and the later one is merged into it; the null call leaves it in
        // place.
        assertSame(first, client.d);
        assertEquals(1, first.getInt("k"));
        ConnectionResult failed = new ConnectionResult(4, android.app.PendingIntent.getBroadcast(
                RuntimeEnvironment.getApplication(), 0, new android.content.Intent(), android.app.PendingIntent.FLAG_IMMUTABLE));
        client.f = failed;
        callbacks.f(failed);
        assertSame(failed, client.reported);
        callbacks.e(2, false);
        // Cause 2 goes to the client's own listener, while cause 1 reaches the listeners in
        // client.a.c.
        assertEquals(Collections.singletonList(2), suspended);
        callbacks.e(1, false);
        assertEquals(Collections.singletonList(1), passedOn);
        assertFalse(client.g);
        assertTrue(client.a.b);
    }

    @Test
    public void adCallbacks() throws Exception {
        zzos ad = new zzos();
        new ListenerAdapter<>(ad).c();
        // After c, the ad records _videoMediaView as clicked.
        assertEquals("_videoMediaView", ad.clicked);
        zzaoi<String> future = new zzaoi<>("g");
        new ListenerAdapter<>(future).Z(true);
        assertEquals("g", future.get());

        zzuf view = new zzuf(RuntimeEnvironment.getApplication(), null);
        zzff tracker = new zzff(null, null, null, null, (s, m) -> { });
        new ListenerAdapter<>(tracker).a(view);
        assertTrue(tracker.e);
        // The first call marks the tracker and registers three handlers on the view.
        assertEquals(3, view.handlers.size());
        zzbv.x().enabled = true;
        new ListenerAdapter<>(tracker).a(view);
        zzbv.x().enabled = false;
        // With the zzbv.x() flag on, a second call puts the tracker's i handler under
        // /logScionEvent; the flag is then reset so that other tests see it off.
        assertSame(tracker.i, view.handlers.get("/logScionEvent"));

        zzvw entry = new zzvw();
        new ListenerAdapter<>(new zzvs(entry)).a(null);
        assertEquals(0, entry.references);
    }

    @Test
    public void threatTypesAreReportedAndBadJsonFails() throws Exception {
        zzaii reporter = new zzaii();
        zzbfu resource = new zzbfu();
        reporter.b.put("r", resource);
        java.util.Map<String, String> metadata = new java.util.HashMap<>();
        metadata.put("r", "{\"matches\":[{\"threat_type\":\"MALWARE\"}]}");
        metadata.put("missing", "{\"matches\":[]}");
        // The entry under missing has no resource, so only r is updated and one report is sent.
        ListenerAdapter<Object> safeBrowsing = new ListenerAdapter<>(reporter);
        assertTrue(safeBrowsing.u(metadata).isDone());
        assertArrayEquals(new String[] {"MALWARE"}, resource.k);
        assertEquals(9, reporter.a.c);
        assertEquals(1, reporter.sent);
        metadata.put("r", "not json");
        ExecutionException failure = assertThrows(ExecutionException.class, safeBrowsing.u(metadata)::get);
        // Unparseable metadata fails the returned future with this message on its cause.
        assertEquals("Safebrowsing report transmission failed.", failure.getCause().getMessage());
    }
}
