package app.gallery;

import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import n3.d_2;

public final class HelpFlagSaver extends d_2.l_2 {

    public final MainActivity activity;


    @Override

    public void a(d_2 tour) {
        tour.b(true);


        activity.preferenceEditor = activity.sharedPreferences.edit();
        activity.preferenceEditor.putBoolean("showHelpMainActivity", true);
        activity.preferenceEditor.apply();
    }

    public HelpFlagSaver(MainActivity activity) {
        this.activity = activity;
    }
}
