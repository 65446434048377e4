// Stand-in for the Poolakey billing library's purchase result handler: only the members this project calls.
package y7;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import c8.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    public final f_2 billing;
    public final Function1<e_2, Unit> callback;

    public a_2(f_2 billing, Function1<e_2, Unit> callback) {
        this.billing = billing;
        this.callback = callback;
    }

    /** Hands the store's answer to the purchase callbacks. */
    public void a(ActivityResult result) {
        e_2 callbacks = new e_2();
        callback.invoke(callbacks);
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.hasExtra("purchaseData")) {
            // Unparsed and unverified here; Poolakey checks its signature against the store's RSA
            // key.
            callbacks.a_5.invoke(new e8.a_2(data.getStringExtra("purchaseData")));
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            callbacks.b_4.invoke();
        } else {
            callbacks.c_4.invoke(new IllegalStateException("The store returned no purchase"));
        }
    }
}
