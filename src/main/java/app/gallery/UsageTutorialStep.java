package app.gallery;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import databinding.ActivityMainBinding;

import x3.o_2;

/**
 * Tutorial step on the main tab layout. It shows a fixed-text target and chains to
 * SettingsShowcaseListener.
 */
public final class UsageTutorialStep extends n3.d_2.l_2 {
    public final MainActivity activity;

    @Override
    public void a(n3.d_2 builder) {
        builder.b(true);
        // The activity's binding must be set before this step runs, or it throws.
        ActivityMainBinding binding = this.activity.binding;
        if (binding == null) {
            o_2.j("binding");
            throw null;
        }
        // The text is literal, not a resource, so it does not follow the app locale.
        n3.c_2 target = new n3.g_2(binding.tabLayout,
                "\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647",
                "\u062f\u0631 \u0627\u06cc\u0646\u062c\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0646\u062d\u0648\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0628\u06cc\u0646\u06cc\u062f.");
        target.g = false;
        target.e = R.color.teal_200;
        target.f = R.color.black;
        n3.d_2.g(this.activity, target, new SettingsShowcaseListener(this.activity));
    }

    public UsageTutorialStep(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
