/*
 * Packages six arguments for a later run(). Each constructor stores its arguments in fixed slots
 * with a kind code, and run() switches on that code, casts the slots back and passes them in the
 * same order to one static handler. Kind 0 goes to l1_2$b.a, kind 1 to q1_2.a, and the default
 * branch, reached by kind 2, to q1_2$b.a. The two Context-first constructors differ only in the
 * types of slots 2 and 4 (Activity and b0_2 versus BannerSize and AdiveryBannerCallback), so kind
 * is what tells run() which handler fits the stored values.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;

import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.AdiveryCallback;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.l1_2;
import com.adivery.sdk.l1_2$b;
import com.adivery.sdk.n2_2;
import com.adivery.sdk.o1_2;
import com.adivery.sdk.q1_2;
import com.adivery.sdk.q1_2$b;

/**
 * A deferred call to a static handler with six captured arguments; {@link #kind} selects the
 * handler.
 */
public final class DeferredAction implements Runnable {
    /**
     * Set only by the constructors: 1 for the Activity variant, 2 for the BannerSize variant and 0
     * for the n2_2 variant.
     */
    public final int kind;

    public final Object argument0;

    public final Object argument1;

    public final Object argument2;

    public final Object argument3;

    public final Object argument4;

    public final Object argument5;

    public DeferredAction(Context argument0, q1_2 argument1, Activity argument2, o1_2 argument3, com.adivery.sdk.b0_2 argument4, Long argument5) {
        this.kind = 1;
        this.argument0 = argument0;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.argument4 = argument4;
        this.argument5 = argument5;
    }

    public DeferredAction(Context argument0, q1_2 argument1, BannerSize argument2, o1_2 argument3, AdiveryBannerCallback argument4, Long argument5) {
        this.kind = 2;
        this.argument0 = argument0;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.argument4 = argument4;
        this.argument5 = argument5;
    }

    public DeferredAction(n2_2 argument0, com.adivery.sdk.d_2.a_2 argument1, AdiveryCallback argument2, l1_2 argument3, l1_2$b argument4, String argument5) {
        this.kind = 0;
        this.argument0 = argument0;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
        this.argument4 = argument4;
        this.argument5 = argument5;
    }

    @Override
    public final void run() {
        // Nothing is called at construction. The handler fires on each run() call, so running the
        // same instance twice invokes it twice with identical arguments.
        switch (kind) {
            case 0:
                l1_2$b.a(
                        (n2_2) argument0,
                        (com.adivery.sdk.d_2.a_2) argument1,
                        (AdiveryCallback) argument2,
                        (l1_2) argument3,
                        (l1_2$b) argument4,
                        (String) argument5);
                return;
            case 1:
                q1_2.a((Context) argument0, (q1_2) argument1, (Activity) argument2, (o1_2) argument3, (com.adivery.sdk.b0_2) argument4, (Long) argument5);
                return;
            default:
                // This q1_2$b.a call takes o1_2 fourth, unlike the six-argument q1_2$b.a call in
                // BannerLoader, which passes o1_2 last.
                q1_2$b.a((Context) argument0, (q1_2) argument1, (BannerSize) argument2, (o1_2) argument3, (AdiveryBannerCallback) argument4, (Long) argument5);
                return;
        }
    }

}
