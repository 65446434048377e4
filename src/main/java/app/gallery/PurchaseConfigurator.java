/*
 * Applied to the purchase object handed in, it fills five of that object's handler fields: four
 * with shared do-nothing singletons and one with a PurchaseSuccessHandler bound to the fragment.
 * The only visible effect therefore comes from that one handler. RemoveAdsPurchase creates one per
 * purchase.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import c8.e_2;

public final class PurchaseConfigurator extends Lambda<Unit> implements Function1<e_2, Unit> {


    public final AboutFragment fragment;

    @Override
    public final Unit invoke(@NotNull e_2 $this$purchaseProduct) {
        Intrinsics.checkNotNullParameter($this$purchaseProduct, "$this$purchaseProduct");
        $this$purchaseProduct.d_4 = EmptyUnitBlock.INSTANCE;
        $this$purchaseProduct.e_4 = PaymentErrorIgnorer.INSTANCE;
        // Built new on each call because, unlike the singletons, it has to capture this fragment.
        $this$purchaseProduct.a_5 = new PurchaseSuccessHandler(fragment);
        $this$purchaseProduct.b_4 = NoopBlock.INSTANCE;
        $this$purchaseProduct.c_4 = PurchaseErrorIgnorer.INSTANCE;
        return Unit.INSTANCE;
    }

    public PurchaseConfigurator(@NotNull AboutFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
