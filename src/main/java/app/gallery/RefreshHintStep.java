package app.gallery;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import n3.c_2;
import n3.d_2;
import n3.g_2;

public final class RefreshHintStep extends d_2.l_2 {

    public final MainActivity activity;


    @Override
    public void a(d_2 tour) {

        tour.b(true);


        c_2 refresh = new g_2(activity.binding.refreshButton,
                "تازه سازی",
                "اگر همه کار ها انجام شد اما وضعیت ها نمایش داده نشد این دکمه را بزنید تا تازه سازی شود");
        refresh.g = false;
        refresh.e = R.color.teal_200;
        refresh.f = R.color.black;


        d_2.g(activity, refresh, new HelpFlagSaver(activity));

    }

    public RefreshHintStep(MainActivity activity) {
        this.activity = activity;
    }
}
