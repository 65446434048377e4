package app.gallery;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import databinding.ActivityMainBinding;

import x3.o_2;

/**
 * Tutorial step on the main tab layout. When a(builder) runs it shows a target with fixed text and
 * passes UsageTutorialStep as the next step.
 */
public final class HistoryTutorialStep extends n3.d_2.l_2 {
    public final MainActivity activity;

    @Override
    public void a(n3.d_2 builder) {
        builder.b(true);
        // The activity's binding must exist before this step runs, or it throws.
        ActivityMainBinding binding = this.activity.binding;
        if (binding == null) {
            o_2.j("binding");
            throw null;
        }
        // Title and body are literals, not string resources, so they stay the same in every
        // locale.
        n3.c_2 target = new n3.g_2(binding.tabLayout, "\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u0647\u0627",
                "\u062f\u0631 \u0627\u06cc\u0646\u062c\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0648\u0636\u0639\u06cc\u062a \u0647\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u0648\u0627\u062a\u0633\u0627\u067e \u06cc\u0627 \u0648\u0627\u062a\u0633\u0627\u067e \u062a\u062c\u0627\u0631\u06cc \u0631\u0627 \u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0646\u06cc\u062f.");
        target.g = false;
        target.e = R.color.teal_200;
        target.f = R.color.black;
        n3.d_2.g(this.activity, target, new UsageTutorialStep(this.activity));
    }

    public HistoryTutorialStep(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
