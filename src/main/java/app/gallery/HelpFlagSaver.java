/*
 * Closes the help tour: tapping the target dismisses the view and stores showHelpMainActivity =
 * true through the activity's own preferences. RefreshHintStep attaches it to the last hint.
 */
package app.gallery;

import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class HelpFlagSaver extends TapTargetView.Listener {

    public final MainActivity activity;


    @Override

    public void onTargetClick(TapTargetView tour) {
        tour.dismiss(true);


        // The editor is kept on the activity field and replaced on every tap.
        activity.preferenceEditor = activity.sharedPreferences.edit();
        activity.preferenceEditor.putBoolean("showHelpMainActivity", true);
        activity.preferenceEditor.apply();
    }

    public HelpFlagSaver(MainActivity activity) {
        this.activity = activity;
    }
}
