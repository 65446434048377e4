/*
 * Shows a toast, builds a purchase request for product "deleteAd", and starts an in-app purchase
 * through the fragment's payment client. It registers two result launchers on the host activity's
 * registry, stores them on the client's connection, and sets a display-cutout flag on the request.
 * It then hands the request to the connection with a PurchaseConfigurator as callback, whose
 * success handler stores delAd. The order matters: launchers and flag are set before the request
 * is handed on.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Objects;

import ir.cafebazaar.poolakey.PurchaseType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RemoveAdsPurchase extends Lambda<Unit> implements Function0<Unit> {

    public final AboutFragment fragment;



    @Override
    public final Unit invoke() {
        Toast.makeText(fragment.requireContext(), "اتصال موفقیت آمیز بود", Toast.LENGTH_SHORT).show();
        String payload = "PAYLOAD";

        h8.a_2 purchaseRequest = new h8.a_2("deleteAd", payload, null, 4);

        y7.h_2 payment = fragment.paymentClient;
        // paymentClient must be set before this runs; otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (payment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payment");
            throw null;
        }

        ActivityResultRegistry registry = fragment.requireActivity().getActivityResultRegistry();
        Intrinsics.checkNotNullExpressionValue(registry, "requireActivity().activityResultRegistry");
        // A new callback for each purchase, bound to this fragment.
        PurchaseConfigurator callback = new PurchaseConfigurator(fragment);
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(purchaseRequest, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");

        y7.f_2 connection = payment.c;
        PurchaseType purchaseType = PurchaseType.IN_APP;
        Objects.requireNonNull(connection);
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(purchaseRequest, "purchaseRequest");
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        Intrinsics.checkNotNullParameter(callback, "purchaseCallback");
        y7.a_2 onActivityResult = new y7.a_2(connection, callback);
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(onActivityResult, "onActivityResult");

        // Both launchers are registered under the same key and handed to the connection
        ActivityResultLauncher purchaseLauncher = registry.register("payment_service_key", new ActivityResultContracts.StartActivityForResult(), new y7.k_2(new y7.i_2(onActivityResult)));
        ActivityResultLauncher serviceBindLauncher = registry.register("payment_service_key", new ActivityResultContracts.StartIntentSenderForResult(), new y7.k_2(new y7.j_2(onActivityResult)));
        connection.b = new y7.l_2(purchaseLauncher, serviceBindLauncher, null);

        // Whether the activity lays out into short-edge display cutouts
        boolean hasCutout = false;
        // layoutInDisplayCutoutMode exists only from API 28, so older devices always leave the
        // flag false.
        if (Build.VERSION.SDK_INT >= 28) {
            Context connectionContext = connection.d;
            // Any context that is not an Activity, or an Activity without a window, also leaves
            // the flag false.
            Activity activity = connectionContext instanceof Activity ? (Activity) connectionContext : null;
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null && attributes.layoutInDisplayCutoutMode == 1) {
                        hasCutout = true;
                    }
                }
            }
        }

        // Set only now, after the launchers are stored, so the request carries the final value
        // when it is passed on.
        purchaseRequest.a = hasCutout;
        connection.b("purchase", new y7.b_2(connection, purchaseRequest, purchaseType, callback));
        return Unit.INSTANCE;
    }

    public RemoveAdsPurchase(@NotNull AboutFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
