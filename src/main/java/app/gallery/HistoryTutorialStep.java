/*
 * Advances a chained tap-target tutorial. A tap on the highlighted target dismisses it, and the
 * tab layout of the main screen is then highlighted with a new title and description. The next tap
 * is handed to UsageTutorialStep, which continues to SettingsShowcaseListener. Only the activity
 * is held, and its binding must already be set.
 */
package app.gallery;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import com.example.statussaver_forwhatsappandwhatappbuisness.databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryTutorialStep extends TapTargetView.Listener {
    public final MainActivity activity;

    @Override
    public void onTargetClick(TapTargetView builder) {
        builder.dismiss(true);
        ActivityMainBinding binding = this.activity.binding;
        // A null binding means the activity has not inflated its views yet, so the step stops with
        // an uninitialized-property exception instead of targeting nothing.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TapTarget target = TapTarget.forView(binding.tabLayout, "\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u0647\u0627",
                "\u062f\u0631 \u0627\u06cc\u0646\u062c\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0648\u0636\u0639\u06cc\u062a \u0647\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u0648\u0627\u062a\u0633\u0627\u067e \u06cc\u0627 \u0648\u0627\u062a\u0633\u0627\u067e \u062a\u062c\u0627\u0631\u06cc \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0646\u06cc\u062f.");
        // Not cancelable, so a tap outside the circle cannot skip this step and cut the chain
        // short.
        target.cancelable(false);
        target.outerCircleColor(R.color.teal_200);
        target.targetCircleColor(R.color.black);
        TapTargetView.showFor(this.activity, target, new UsageTutorialStep(this.activity));
    }

    public HistoryTutorialStep(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
