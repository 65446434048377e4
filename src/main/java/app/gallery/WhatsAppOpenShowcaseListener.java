/*
 * Continues the main screen walkthrough. On a tap of the current highlight it dismisses that
 * highlight, targets the button that opens WhatsApp, and registers BusinessOpenShowcaseListener
 * for the following tap, which moves on to the business button. It reads the views from the
 * activity's binding, which must be set by then.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.example.statussaver_forwhatsappandwhatappbuisness.databinding.ActivityMainBinding;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

public final class WhatsAppOpenShowcaseListener extends TapTargetView.Listener {
    public final MainActivity $activity;

    public WhatsAppOpenShowcaseListener(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    @Override
    public void onTargetClick(TapTargetView uiElementCoachMaker) {
        // The current highlight is dismissed before the binding check, so it is gone even when
        // that check throws.
        uiElementCoachMaker.dismiss(true);

        ActivityMainBinding binding = $activity.binding;
        if (binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TapTarget target = TapTarget.forView(
                binding.openWhatsappButton, "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0648\u0627\u062a\u0633\u0627\u067e.",
                "\u062f\u0631 \u0627\u06cc\u0646\u062c\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0645\u0633\u062a\u0642\u06cc\u0645\u0627 \u0648\u0627\u062a\u0633\u0627\u067e \u0631\u0627 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f \u0648 \u0628\u0647 \u0622\u0646 \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f."
        );
        target.cancelable(false);
        target.outerCircleColor(R.color.teal_200);
        target.targetCircleColor(R.color.black);
        // The activity is handed on so the next step can find openBusinessButton in the same
        // binding.
        TapTargetView.showFor($activity, target, new BusinessOpenShowcaseListener($activity));
    }
}
