/*
 * Packs a deferred call into one Runnable that holds a target and one argument, with a kind code
 * set by whichever constructor was used. run switches on that code, casts both fields back and
 * forwards them, mostly to a static a method or to a method on the target's b field. Constructor
 * order does not match kind order, so the kind each constructor sets is the only link between a
 * pair of types and its branch in run.
 */
package app.dispatch;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.adivery.sdk.AdiveryBannerAdViewBase;
import com.adivery.sdk.NativeAd;
import com.adivery.sdk.e1_2;
import com.adivery.sdk.networks.adivery.AdActivity;
import com.adivery.sdk.o1_2;
import com.adivery.sdk.p0_2;
import com.adivery.sdk.q0_2;
import com.adivery.sdk.r0_2;
import com.adivery.sdk.s0_2;
import com.adivery.sdk.t0_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.e_2;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import u3.o_2;

public final class CallbackRunnable implements Runnable {

    // Selects which action run() performs with target and argument.
    public final int kind;

    /**
     * Both fields are typed Object; each kind must arrive with the target and argument types its
     * constructor took, or run throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public CallbackRunnable(Context context, CountDownLatch countDownLatch) {
        this.kind = 1;
        this.target = context;
        this.argument = countDownLatch;
    }

    public CallbackRunnable(AdiveryBannerAdViewBase adiveryBannerAdViewBase, View view) {
        this.kind = 0;
        this.target = adiveryBannerAdViewBase;
        this.argument = view;
    }

    public CallbackRunnable(o1_2 ad, Context context) {
        this.kind = 2;
        this.target = ad;
        this.argument = context;
    }

    public CallbackRunnable(p0_2 callback, String str) {
        this.kind = 3;
        this.target = callback;
        this.argument = str;
    }

    public CallbackRunnable(q0_2 callback, String str) {
        this.kind = 4;
        this.target = callback;
        this.argument = str;
    }

    public CallbackRunnable(r0_2 callback, com.adivery.sdk.s_2 value) {
        this.kind = 5;
        this.target = callback;
        this.argument = value;
    }

    public CallbackRunnable(s0_2 callback, NativeAd nativeAd) {
        this.kind = 6;
        this.target = callback;
        this.argument = nativeAd;
    }

    public CallbackRunnable(t0_2 callback, String str) {
        this.kind = 7;
        this.target = callback;
        this.argument = str;
    }

    public CallbackRunnable(com.google.android.exoplayer2.drm.b_2.e_2 reference, Format format) {
        this.kind = 10;
        this.target = reference;
        this.argument = format;
    }

    public CallbackRunnable(e_2.a_2 eventDispatcher, e_2 listener) {
        this.kind = 11;
        this.target = eventDispatcher;
        this.argument = listener;
    }

    public CallbackRunnable(com.google.android.exoplayer2.k_2 player, com.google.android.exoplayer2.s_2 message) {
        this.kind = 8;
        this.target = player;
        this.argument = message;
    }

    public CallbackRunnable(com.google.android.exoplayer2.video.d_2.a_2 dispatcher, Exception exc) {
        this.kind = 14;
        this.target = dispatcher;
        this.argument = exc;
    }

    public CallbackRunnable(com.google.android.exoplayer2.video.d_2.a_2 dispatcher, l5.o_2 size) {
        this.kind = 13;
        this.target = dispatcher;
        this.argument = size;
    }

    public CallbackRunnable(o_2.a_2 dispatcher, v3.d_2 counters) {
        this.kind = 9;
        this.target = dispatcher;
        this.argument = counters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AdiveryBannerAdViewBase.a((AdiveryBannerAdViewBase) target, (View) argument);
                return;

            case 1:
                e1_2.a((Context) target, (CountDownLatch) argument);
                return;

            case 2:
                AdActivity.a_2.a((o1_2) target, (Context) argument);
                return;

            case 3:
                p0_2.a((p0_2) target, (String) argument);
                return;

            case 4:
                q0_2.a((q0_2) target, (String) argument);
                return;

            case 5:
                r0_2.a((r0_2) target, (com.adivery.sdk.s_2) argument);
                return;

            case 6:
                s0_2.a((s0_2) target, (NativeAd) argument);
                return;

            case 7:
                t0_2.a((t0_2) target, (String) argument);
                return;

            case 8: {
                com.google.android.exoplayer2.k_2 player = (com.google.android.exoplayer2.k_2) target;
                com.google.android.exoplayer2.s_2 message = (com.google.android.exoplayer2.s_2) argument;
                // run cannot throw checked exceptions, so an s3.i_2 from d is logged under the
                // ExoPlayerImplInternal tag and rethrown wrapped in a RuntimeException.
                try {
                    player.d(message);
                    return;
                } catch (s3.i_2 e) {
                    k5.p_2.b("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }

            case 9: {
                o_2.a_2 dispatcher = (o_2.a_2) target;
                v3.d_2 counters = (v3.d_2) argument;
                // The empty synchronized block takes and releases the monitor of counters, so
                // writes made under that lock by another thread are visible before the counters
                // are passed to k.
                synchronized (counters) {}
                dispatcher.b.k(counters);
                return;
            }

            case 10: {
                com.google.android.exoplayer2.drm.b_2.e_2 reference = (com.google.android.exoplayer2.drm.b_2.e_2) target;
                Format format = (Format) argument;
                com.google.android.exoplayer2.drm.b_2 manager = reference.this$0;
                // Nothing happens unless manager.p is non-zero and reference.c is false. When both
                // hold, manager.t must be non-null or requireNonNull throws NullPointerException,
                // and the result of e is stored in reference.b before the reference is added to
                // manager.n.
                if (manager.p != 0 && !reference.c) {
                    Looper looper = manager.t;
                    Objects.requireNonNull(looper);
                    reference.b = manager.e(looper, reference.a, format, false);
                    reference.this$0.n.add(reference);
                }
                return;
            }

            case 11: {
                // The argument is the listener; it receives the dispatcher's a and b fields as the
                // two parameters of j0.
                e_2.a_2 eventDispatcher = (e_2.a_2) target;
                ((e_2) argument).j0(eventDispatcher.a, eventDispatcher.b);
                return;
            }

            // This branch never returns normally: requireNull throws ClassCastException for a
            // non-null target, and throw null raises NullPointerException otherwise.
            case 12:
                NullCheck.requireNull(target);
                throw null;

            case 13:
                ((com.google.android.exoplayer2.video.d_2.a_2) target).b.d((l5.o_2) argument);
                return;

            // Handles kind 14 and any code not listed above; like kind 13, it calls into the b
            // field of the video dispatcher, here passing the exception to N.
            default:
                ((com.google.android.exoplayer2.video.d_2.a_2) target).b.N((Exception) argument);
                return;

        }
    }
}
