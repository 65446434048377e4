/*
 * Captures a context, a target and three more arguments, then replays them, cast back to their
 * original types, into one of two static calls. The first constructor fills the slots for
 * a(Object), which passes them to q1_2$b.a with the delivered result cast to o1_2 as the last
 * argument. The second constructor fills them for get(), which passes them to f_2$a.a. Each method
 * casts the slots to the types that only its own constructor stores, so calling the other method
 * throws a ClassCastException on any non-null slot.
 */
package app.dispatch;

import android.content.Context;

import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.AdiveryCallback;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.f_2$a;
import com.adivery.sdk.h3_2;
import com.adivery.sdk.k3_2;
import com.adivery.sdk.o1_2;
import com.adivery.sdk.q1_2;
import com.adivery.sdk.q1_2$b;

import org.json.JSONException;

/**
 * A callback adapter that forwards its callback and supplier calls to static handlers together
 * with the captured arguments.
 */
public final class BannerLoader implements k3_2, h3_2 {
    public final Context context;

    public final Object target;

    public final Object argument0;

    public final Object argument1;

    public final Object argument2;

    public BannerLoader(Context context, q1_2 target, BannerSize argument0, AdiveryBannerCallback argument1, Long argument2) {
        this.context = context;
        this.target = target;
        this.argument0 = argument0;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    /**
     * Fills the same five slots with a different parameter order; here argument2 holds a String,
     * not a Long.
     */
    public BannerLoader(com.adivery.sdk.f_2 target, AdiveryCallback argument0, f_2$a argument1, Context context, String argument2) {
        this.target = target;
        this.argument0 = argument0;
        this.argument1 = argument1;
        this.context = context;
        this.argument2 = argument2;
    }

    @Override
    public void a(Object result) {
        q1_2$b.a(this.context, (q1_2) this.target, (BannerSize) this.argument0, (AdiveryBannerCallback) this.argument1, (Long) this.argument2, (o1_2) result);
    }

    @Override
    public Object get() throws JSONException {
        com.adivery.sdk.f_2 sdkTarget = (com.adivery.sdk.f_2) this.target;
        return f_2$a.a(sdkTarget, (AdiveryCallback) this.argument0, (f_2$a) this.argument1, this.context, (String) this.argument2);
    }

}
