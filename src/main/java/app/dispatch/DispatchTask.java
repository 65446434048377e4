/*
 * Defers a single no-argument action on one of seven target types until run() is called. Each
 * constructor records the target and a kind code from 0 to 6 in declaration order, and run() casts
 * the target back and invokes the matching method. Kinds 0 to 3 call static methods that take the
 * target. Kinds 4 to 6 call instance methods on the target, two of them with fixed arguments.
 */
package app.dispatch;

import com.adivery.sdk.a2_2;
import com.adivery.sdk.q0_2;
import com.adivery.sdk.r1_2;
import com.adivery.sdk.y0_2;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.b_2;
import com.google.android.exoplayer2.ui.f_2;

/**
 * A {@link Runnable} that forwards to a selected method on a fixed target.
 */
public final class DispatchTask implements Runnable {
    /** Selector for the method invoked by {@link #run()}. */
    public final int kind;

    /** Receiver of the forwarded call. */
    public final Object target;

    public DispatchTask(a2_2.a_2 target) {
        this.kind = 0;
        this.target = target;
    }

    public DispatchTask(q0_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public DispatchTask(r1_2 target) {
        this.kind = 2;
        this.target = target;
    }

    public DispatchTask(y0_2 target) {
        this.kind = 3;
        this.target = target;
    }

    public DispatchTask(DashMediaSource target) {
        this.kind = 4;
        this.target = target;
    }

    public DispatchTask(b_2 target) {
        this.kind = 5;
        this.target = target;
    }

    public DispatchTask(f_2 target) {
        this.kind = 6;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each constructor pairs one target type with its own code, so the cast in each branch
        // matches the object stored by that constructor.
        switch (kind) {
            case 0:
                a2_2.a_2.a((a2_2.a_2) target);
                return;
            case 1:
                q0_2.a((q0_2) target);
                return;
            case 2:
                r1_2.a((r1_2) target);
                return;
            case 3:
                y0_2.c((y0_2) target);
                return;
            case 4:
                DashMediaSource mediaSource = (DashMediaSource) target;
                mediaSource.D();
                return;
            case 5:
                b_2 controller = (b_2) target;
                // Always passes false to h; this task has no way to request true.
                controller.h(false);
                return;
            // Reached only by kind 6 from the f_2 constructor, and always calls k with the
            // constant 2.
            default:
                f_2 layoutHelper = (f_2) target;
                layoutHelper.k(2);
                return;
        }
    }

}
