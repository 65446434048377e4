// Stand-in for the Poolakey billing library's purchase request: only the members this project calls.
package y7;

import android.content.Intent;

import c8.e_2;
import ir.cafebazaar.poolakey.PurchaseType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    public final f_2 billing;
    public final h8.a_2 request;
    public final PurchaseType type;
    public final Function1<e_2, Unit> callback;

    public b_2(f_2 billing, h8.a_2 request, PurchaseType type, Function1<e_2, Unit> callback) {
        this.billing = billing;
        this.request = request;
        this.type = type;
        this.callback = callback;
    }

    /** Opens the store's purchase screen through the purchase launcher. */
    public void a() {
        e_2 callbacks = new e_2();
        callback.invoke(callbacks);
        // Built directly here; Poolakey gets the purchase intent from the store's billing service
        // instead.
        Intent intent = new Intent(Intent.ACTION_VIEW).setPackage("com.farsitel.bazaar")
                .putExtra("productId", request.productId)
                .putExtra("payload", request.payload);
        try {
            billing.b.a.launch(intent);
        } catch (RuntimeException e) {
            callbacks.e_4.invoke(e);
            return;
        }
        callbacks.d_4.invoke();
    }

    /** The purchase flow could not begin. */
    public void b(Throwable cause) {
        e_2 callbacks = new e_2();
        callback.invoke(callbacks);
        callbacks.e_4.invoke(cause);
    }
}
