/*
 * Installed by PurchaseConfigurator: it shows a short toast and stores delAd = true through the
 * fragment's AppPreferences. The argument is only null-checked and is not read.
 */
package app.gallery;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import e8.a_2;

public final class PurchaseSuccessHandler extends Lambda<Unit> implements  Function1<a_2, Unit> {

    public final AboutFragment fragment;


    @Override
    public final Unit invoke(@NotNull a_2 purchaseEntity) {
        Intrinsics.checkNotNullParameter(purchaseEntity, "purchaseEntity");


        // requireContext throws if the fragment is no longer attached when this runs.
        Toast.makeText(fragment.requireContext(), "پرداخت انجام شد", Toast.LENGTH_SHORT).show();
        fragment.prefs.putBoolean("delAd", true);
        return Unit.INSTANCE;
    }

    public PurchaseSuccessHandler(@NotNull AboutFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
