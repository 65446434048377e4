/*
 * ActionHandler takes a different role for each constructor. Each test builds the role it needs
 * and checks only visible effects: broadcasts sent to the application, the value stored for the
 * calling thread, a joined string, or the state left in the ad objects it is given. The ad cases
 * pair a target with a source and then invoke one callback such as a, Z, i or run.
 */
package runtime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.*;

import input.TouchEvent;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import threads.ThreadIdMap;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void broadcastsCarryTheirExtras() {
        ActionHandler<Object> scheduler = new ActionHandler<>(context);
        // The cancel is sent first, so it is broadcast 0 and the schedule is broadcast 1.
        assertTrue(scheduler.cancel(new ComponentName("p", "C"), "t"));
        assertTrue(scheduler.schedule(new com.google.android.gms.gcm.Task("svc", "u") { }));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("com.google.android.gms.gcm.ACTION_SCHEDULE", sent.get(0).getAction());
        assertEquals("CANCEL_TASK", sent.get(0).getStringExtra("scheduler_action"));
        assertEquals("t", sent.get(0).getStringExtra("tag"));
        assertNotNull(sent.get(0).getParcelableExtra("app"));
        assertEquals("SCHEDULE_TASK", sent.get(1).getStringExtra("scheduler_action"));
        assertEquals("svc", sent.get(1).getStringExtra("service"));
    }

    @Test
    public void perThreadValueAndText() {
        ActionHandler<String> values = new ActionHandler<>(0);
        assertNull(values.currentValue());
        long id = Thread.currentThread().getId();
        ((AtomicReference) values.payload).set(new ThreadIdMap(new long[] {id - 1, id}, new Object[] {"x", "mine"}));
        assertEquals("mine", values.currentValue());
        assertEquals("a, b", new ActionHandler<>("a", "b").toString());
        // A TouchEvent made from null makes this constructor throw.
        assertThrows(NullPointerException.class, () -> new ActionHandler<>(new HashMap<>(), new TouchEvent(null)));
    }

    @Test
    public void adCallbacks() throws Exception {
        zzaej[] got = new zzaej[1];
        zzadz task = new zzadz(response -> got[0] = response);
        // A callback that does nothing leaves the task unfinished.
        new ActionHandler<>(task, (request, callback) -> { }).a(new zzaef());
        assertFalse(task.finished);
        // When the callback throws, the task still finishes, with a response whose a is 0.
        new ActionHandler<>(task, (request, callback) -> { throw new IllegalStateException(); }).a(new zzaef());
        assertEquals(0, got[0].a);
        assertTrue(task.finished);

        zzvf factory = new zzvf();
        zzvw old = new zzvw();
        factory.g = old;
        factory.h = 3;
        // Handing over the entry that the factory already holds keeps it in place; a different
        // entry replaces g, marks the old one destroyable and resets h from 3 to 0.
        new ActionHandler<>(factory, old).a(null);
        assertFalse(old.destroyable);
        zzvw next = new zzvw();
        new ActionHandler<>(factory, next).a(null);
        assertTrue(old.destroyable);
        assertSame(next, factory.g);
        assertEquals(0, factory.h);

        zzaqw webView = new zzaqw(context);
        zzaoj<Object> page = new zzaoj<>();
        new ActionHandler<>(page, webView).Z(true);
        assertSame(webView, page.get());
        new ActionHandler<>("ev", new JSONObject()).i(webView);
        // The JavaScript run in the web view carries the event name in single quotes.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("'ev'"));

        zzaoj<Object> engine = new zzaoj<>();
        zzvs reference = new zzvs(next);
        new ActionHandler<>(engine, reference).run();
        // run fails the future with a zzwe cause and drops next's references to 0.
        assertTrue(assertThrows(ExecutionException.class, engine::get).getCause() instanceof zzwe);
        assertEquals(0, next.references);
    }
}
