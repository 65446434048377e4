/*
 * Checks that the small runnable and callback classes deliver what they captured to the right
 * method of their target. Most tests build listeners whose methods append to calls, run the
 * dispatchers and then compare calls with the expected order in a single assertion. The same
 * dispatcher class delivers differently depending on its constructor's variant or target type, so
 * each call checks one pairing. The last two tests cover a failure that is rethrown unchecked and
 * ad callbacks that cast their captured objects.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.f_2$a;
import com.adivery.sdk.m0_2;
import com.adivery.sdk.o1_2;
import com.adivery.sdk.q1_2;
import com.google.android.exoplayer2.drm.e_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.s_2;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.b_2;
import com.google.android.exoplayer2.ui.f_2;
import com.google.android.exoplayer2.video.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackDeliveryTest {
    /**
     * Shared log of every delivery, in the order it happened, so one equality check also proves
     * the order.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Each method logs its name with the value it got, so the forwarded player field is visible.
     */
    private final r_2.c_2 playerListener = new r_2.c_2() {
        public void A(Object value) { calls.add("A " + value); }
        public void U(Object value) { calls.add("U " + value); }
        public void b() { calls.add("seek"); }
    };

    private final t3.t_2 analytics = new t3.t_2() {
        public void E() { calls.add("E"); }
        public void b() { calls.add("b"); }
        public void b0() { calls.add("b0"); }
    };

    /**
     * Built with window index 3 and period "period", which the lambda in the first test gets back
     * as "3 period".
     */
    private final e_2.a_2 drmEvents = new e_2.a_2(3, "period") {
        public void a() { calls.add("drm a"); }
        public void b() { calls.add("drm b"); }
        public void c() { calls.add("drm c"); }
        public void e(Exception error) { calls.add(error); }
    };

    @Test
    public void runnablesAndCallbacksDeliverWhatTheyCaptured() {
        u3.o_2.a_2 audio = new u3.o_2.a_2(new u3.o_2() {
            public void c(boolean skipSilence) { calls.add(skipSilence); }
            public void k(v3.d_2 counters) { calls.add(counters); }
        });
        v3.d_2 counters = new v3.d_2();
        // BooleanRunnable hands its flag to c and CallbackRunnable hands the counters to k, both
        // through the a_2 wrapper.
        new BooleanRunnable(audio, true).run();
        new CallbackRunnable(audio, counters).run();

        d_2.a_2 video = new d_2.a_2(new d_2() {
            public void d(l5.o_2 size) { calls.add(size); }
            public void N(Exception error) { calls.add(error); }
        });
        l5.o_2 size = new l5.o_2();
        Exception failure = new Exception();
        new CallbackRunnable(video, size).run();
        new CallbackRunnable(video, failure).run();
        // The DRM dispatcher calls the lambda with its own window index and period.
        new CallbackRunnable(drmEvents, (windowIndex, period) -> calls.add(windowIndex + " " + period)).run();

        i_2 player = new i_2();
        player.A = "shuffle";
        player.B = "repeat";
        // EventForwarder passes the player's B field to U, and ResultConsumer passes its A field
        // to A, which is why "U repeat" comes before "A shuffle".
        new EventForwarder(player).invoke(playerListener);
        new ResultConsumer(player).invoke(playerListener);
        // The shared FACTORY_ZERO instance calls b with no argument, logged as "seek".
        SpanFilterFactory.FACTORY_ZERO.invoke(playerListener);
        new EventForwarder(new t3.t_2.a_2()).invoke(analytics);
        new ResultConsumer(new t3.t_2.a_2()).invoke(analytics);
        new ValueHolderTask(new t3.t_2.a_2()).invoke(analytics);

        // The three factory variants call a, b and c on the DRM events in turn; the case with
        // variant 4 is built directly.
        ExtractorFactory.FACTORY_ONE.b(drmEvents);
        ExtractorProvider.FACTORY_FIVE.b(drmEvents);
        new MediaExtractorFactory(4).b(drmEvents);
        MediaExtractorFactory.FACTORY_TWO.b(new com.google.android.exoplayer2.source.s_2.c_2(() -> calls.add("caller")));
        // Built with an exception, ResultConsumer passes it to e, so the same failure object ends
        // the log.
        new ResultConsumer(failure).b(drmEvents);

        assertEquals(Arrays.asList(true, counters, size, failure, "3 period",
                "U repeat", "A shuffle", "seek", "E", "b", "b0",
                "drm a", "drm b", "drm c", "caller", failure), calls);
    }

    @Test
    public void targetsRunTheirStep() {
        DashMediaSource source = new DashMediaSource() {
            public void D() { calls.add("load"); }
            public void A(boolean scheduleRefresh) { calls.add("process " + scheduleRefresh); }
        };
        // DispatchTask calls D on a DashMediaSource, while MultiTaskRunnable calls A with false on
        // it and y on a p_2.
        new DispatchTask(source).run();
        new MultiTaskRunnable(source).run();
        new MultiTaskRunnable(new com.google.android.exoplayer2.source.p_2() {
            public void y() { calls.add("period"); }
        }).run();
        assertEquals(Arrays.asList("load", "process false", "period"), calls);

        b_2 bar = new b_2(RuntimeEnvironment.getApplication());
        bar.setPressed(true);
        // On a time bar, DispatchTask clears the pressed state set just before.
        new DispatchTask(bar).run();
        assertFalse(bar.isPressed());
        f_2 controls = new f_2();
        new DispatchTask(controls).run();
        // On f_2 controls, DispatchTask leaves z at 2.
        assertEquals(2, controls.z);

        CountDownLatch started = new CountDownLatch(1);
        // With a latch as argument, CallbackRunnable counts it down once, so the count drops from
        // 1 to 0.
        new CallbackRunnable(RuntimeEnvironment.getApplication(), started).run();
        assertEquals(0, started.getCount());
        m0_2 holder = new m0_2();
        holder.a = "value";
        // get returns the holder's a field itself, not a copy.
        assertSame(holder.a, new ValueHolderTask(holder).get());
    }

    @Test
    public void playerMessageFailureSurfacesUnchecked() {
        s3.i_2 error = new s3.i_2("renderer failed");
        // The s_2 handler gets the message exactly once.
        new CallbackRunnable(new k_2(), new s_2(message -> calls.add(message))).run();
        assertEquals(1, calls.size());
        try {
            new CallbackRunnable(new k_2(), new s_2(message -> { throw error; })).run();
            fail();
        } catch (RuntimeException expected) {
            // The original exception is kept as the cause of the unchecked one, so callers can
            // still reach it.
            assertSame(error, expected.getCause());
        }
    }

    @Test
    public void adCallbacksCastTheirArgumentsInTheirOrder() throws Exception {
        q1_2 network = new q1_2();
        BannerSize size = new BannerSize();
        AdiveryBannerCallback callback = new AdiveryBannerCallback();
        // This constructor shape fills the fields that a(Object) casts, so banner.a succeeds but
        // get fails below.
        BannerLoader banner = new BannerLoader(RuntimeEnvironment.getApplication(), network, size, callback, 5L);
        banner.a(new o1_2());
        // DeferredAction runs with a BannerSize or an Activity target and with the n2_2 shape;
        // each casts its arguments to the types its run expects.
        new DeferredAction(RuntimeEnvironment.getApplication(), network, size, new o1_2(), callback, 5L).run();
        new DeferredAction(RuntimeEnvironment.getApplication(), network, new android.app.Activity(), new o1_2(), new com.adivery.sdk.b0_2(), 5L).run();
        new DeferredAction(new com.adivery.sdk.n2_2(), new com.adivery.sdk.d_2.a_2(), new com.adivery.sdk.AdiveryCallback(), new com.adivery.sdk.l1_2(), new com.adivery.sdk.l1_2$b(), "placement").run();
        new LoadCallback(1L, new com.adivery.sdk.f_2(), 5L, 0).a(new com.adivery.sdk.d_2.b_2());
        try {
            banner.get();
            fail();
        } catch (ClassCastException expected) {
            // The a(Object) constructor leaves no f_2 target for get().
        }
        BannerLoader fetch = new BannerLoader(new com.adivery.sdk.f_2(), null, new f_2$a(), RuntimeEnvironment.getApplication(), "placement");
        try {
            fetch.a(new o1_2());
            fail();
        } catch (ClassCastException expected) {
            // The get() constructor leaves no q1_2 target for a(Object).
        }
    }
}
