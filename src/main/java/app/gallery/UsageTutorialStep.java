/*
 * Second step of the tap-target tutorial, after HistoryTutorialStep. A tap on the shown target
 * dismisses it, and another target with different text is shown on the same tab layout, with
 * SettingsShowcaseListener as its listener. The activity's binding must already be set.
 */
package app.gallery;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import com.example.statussaver_forwhatsappandwhatappbuisness.databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UsageTutorialStep extends TapTargetView.Listener {
    public final MainActivity activity;

    @Override
    public void onTargetClick(TapTargetView builder) {
        builder.dismiss(true);
        ActivityMainBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The tab layout is targeted again, as in HistoryTutorialStep; only the text differs.
        TapTarget target = TapTarget.forView(binding.tabLayout,
                "\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647",
                "\u062f\u0631 \u0627\u06cc\u0646\u062c\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0646\u062d\u0648\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0628\u06cc\u0646\u06cc\u062f.");
        // Not cancelable, so a tap outside the circle cannot end the chain before
        // SettingsShowcaseListener runs.
        target.cancelable(false);
        target.outerCircleColor(R.color.teal_200);
        target.targetCircleColor(R.color.black);
        // Each step creates the next listener with the same activity, which fixes the order in
        // code.
        TapTargetView.showFor(this.activity, target, new SettingsShowcaseListener(this.activity));
    }

    public UsageTutorialStep(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
