/*
 * Checks two steps run through small runnables: acquiring a DRM session for a reference and laying
 * out the playback controls' progress area. CallbackRunnable acquires a session for a b_2.e_2 only
 * when its manager's p is set and the reference's c flag is clear, and it records the reference in
 * the manager's n. MultiTaskRunnable lays out f_2 controls from their A flag and z state, setting
 * view visibility, the time bar's bottom margin and its O, N and M fields.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.b_2;
import com.google.android.exoplayer2.drm.e_2;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.f_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrmAndProgressLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sessionIsAcquiredOnlyWhilePreparedAndUnreleased() {
        b_2 manager = new b_2();
        // The session is created on this looper, so it must be set before acquiring.
        manager.t = Looper.getMainLooper();
        e_2.a_2 events = new e_2.a_2(0, "period");
        b_2.e_2 reference = new b_2.e_2(manager, events);
        Format format = null;

        new CallbackRunnable(reference, format).run();
        // With p still 0 no session is made.
        assertNull(reference.b);

        manager.p = 1;
        // c set marks the reference released: nothing is acquired and n stays empty.
        reference.c = true;
        new CallbackRunnable(reference, format).run();
        assertNull(reference.b);
        assertTrue(manager.n.isEmpty());

        reference.c = false;
        // With p set and c clear, the session gets the manager's looper and the reference's
        // events, and the reference is recorded in n.
        new CallbackRunnable(reference, format).run();
        assertSame(manager.t, reference.b.looper);
        assertSame(events, reference.b.eventDispatcher);
        assertTrue(manager.n.contains(reference));
    }

    @Test
    public void sessionNeedsThePlaybackLooper() {
        b_2 manager = new b_2();
        manager.p = 1;
        b_2.e_2 reference = new b_2.e_2(manager, null);
        try {
            // Without a looper, acquiring throws before the reference is added to n.
            new CallbackRunnable(reference, (Format) null).run();
            fail();
        } catch (NullPointerException expected) {
            assertTrue(manager.n.isEmpty());
        }
    }

    /** Lays out controls whose minimal controls, time bar and two buttons all start visible. */
    private f_2 layOut(boolean minimal, int state, com.google.android.exoplayer2.ui.b_2 bar) {
        // a and e are fresh views and y holds two buttons, of which only the first is also in B,
        // the set hidden in minimal mode.
        f_2 manager = new f_2();
        manager.a = new View(context);
        manager.e = new View(context);
        manager.j = bar;
        bar.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        manager.y.add(new View(context));
        manager.y.add(new View(context));
        manager.B.add(manager.y.get(0));
        manager.A = minimal;
        manager.z = state;
        // The layout runs once with the given mode and state, and the test then inspects the
        // views.
        new MultiTaskRunnable(manager).run();
        return manager;
    }

    private static int bottomMargin(f_2 manager) {
        return ((ViewGroup.MarginLayoutParams) manager.j.getLayoutParams()).bottomMargin;
    }

    @Test
    public void progressBarFollowsMinimalModeAndState() {
        // The full layout's expected bottom margin comes from this resource.
        int margin = context.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);

        com.google.android.exoplayer2.ui.b_2 bar = new com.google.android.exoplayer2.ui.b_2(context);
        // Minimal mode shows e, sets the bar's margin to 0, marks the bar with O and N 0, and
        // hides only the button listed in B.
        f_2 minimal = layOut(true, 0, bar);
        assertEquals(View.VISIBLE, minimal.e.getVisibility());
        assertEquals(0, bottomMargin(minimal));
        assertTrue(bar.O);
        assertEquals(0f, bar.N, 0f);
        assertEquals(View.INVISIBLE, minimal.y.get(0).getVisibility());
        assertEquals(View.VISIBLE, minimal.y.get(1).getVisibility());

        bar = new com.google.android.exoplayer2.ui.b_2(context);
        // Full mode with state 1 hides e, uses the resource margin and clears O.
        f_2 full = layOut(false, 1, bar);
        assertEquals(View.INVISIBLE, full.e.getVisibility());
        assertEquals(margin, bottomMargin(full));
        assertFalse(bar.O);
        assertEquals(0f, bar.N, 0f);
        assertEquals(View.VISIBLE, full.y.get(0).getVisibility());

        bar = new com.google.android.exoplayer2.ui.b_2(context);
        bar.O = true;
        bar.N = 0.5f;
        // State 3 leaves the bar's O and N as they were.
        layOut(false, 3, bar);
        assertTrue(bar.O);
        assertEquals(0.5f, bar.N, 0f);

        bar = new com.google.android.exoplayer2.ui.b_2(context);
        bar.M.start();
        bar.O = true;
        bar.N = 0.5f;
        // State 2 cancels the running animator M, clears O and sets N to 1.
        layOut(false, 2, bar);
        assertFalse(bar.M.isStarted());
        assertFalse(bar.O);
        assertEquals(1f, bar.N, 0f);
    }
}
