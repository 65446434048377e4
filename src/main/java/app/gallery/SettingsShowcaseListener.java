/*
 * One step of the main screen walkthrough. Tapping the current highlight dismisses it and
 * highlights the tab layout, then hands the next tap to WhatsAppOpenShowcaseListener, whose step
 * highlights the open WhatsApp button. The activity's binding must be initialized by then,
 * otherwise an exception is thrown before anything new is shown.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.example.statussaver_forwhatsappandwhatappbuisness.databinding.ActivityMainBinding;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

public final class SettingsShowcaseListener extends TapTargetView.Listener {
    public final MainActivity $activity;

    public SettingsShowcaseListener(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    @Override
    public void onTargetClick(TapTargetView uiElementCoachMaker) {
        uiElementCoachMaker.dismiss(true);

        ActivityMainBinding binding = $activity.binding;
        // A missing binding ends the step with an exception after the old highlight is already
        // dismissed, so nothing replaces it.
        if (binding == null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TapTarget target = TapTarget.forView(
                binding.tabLayout, "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a",
                "\u062f\u0631 \u0627\u06cc\u0646\u062c\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0648\u0636\u0639\u06cc\u062a \u0647\u0627\u06cc \u0646\u0633\u062e\u0647 \u062a\u062c\u0627\u0631\u06cc \u0648\u0627\u062a\u0633\u0627\u067e \u06cc\u0627 \u062e\u0648\u062f \u0648\u0627\u062a\u0633\u0627\u067e \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f."
        );
        // Tapping outside does not close this highlight, so the walkthrough continues only through
        // the target tap handled by the next listener.
        target.cancelable(false);
        target.outerCircleColor(R.color.teal_200);
        target.targetCircleColor(R.color.black);
        // The same activity is passed on so that each later step reads views from the same
        // binding.
        TapTargetView.showFor($activity, target, new WhatsAppOpenShowcaseListener($activity));
    }
}
