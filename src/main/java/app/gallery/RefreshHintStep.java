/*
 * A tour step: tapping its target dismisses the current view and shows the next hint on the
 * activity's refresh button, with HelpFlagSaver as that hint's listener, so the final tap records
 * the help flag.
 */
package app.gallery;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

public final class RefreshHintStep extends TapTargetView.Listener {

    public final MainActivity activity;


    @Override
    public void onTargetClick(TapTargetView tour) {

        tour.dismiss(true);


        TapTarget refresh = TapTarget.forView(activity.binding.refreshButton,
                "تازه سازی",
                "اگر همه کار ها انجام شد اما وضعیت ها نمایش داده نشد این دکمه را بزنید تا تازه سازی شود");
        // With cancelable false, a tap outside does not close the hint, so HelpFlagSaver's
        // onTargetClick is the way out.
        refresh.cancelable(false);
        refresh.outerCircleColor(R.color.teal_200);
        refresh.targetCircleColor(R.color.black);


        TapTargetView.showFor(activity, refresh, new HelpFlagSaver(activity));

    }

    public RefreshHintStep(MainActivity activity) {
        this.activity = activity;
    }
}
