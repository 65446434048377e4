/*
 * Routes a view click to one of four actions, chosen by the constructor used. Each constructor
 * records its argument as target along with a kind code, and onClick switches on that code to cast
 * target back. Kind 0 hands the click to z1_2.a. Kind 1 updates the DefaultTrackSelector
 * parameters, relabels a settings row and calls dismiss on v0. Kind 2 calls connectBilling on an
 * AboutFragment. The default branch, reached by kind 3, tries to launch another app from a
 * MainActivity. The codes do not follow constructor order: the MainActivity constructor sets 3 and
 * the AboutFragment constructor sets 2.
 */
package app.dispatch;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.gallery.AboutFragment;

import com.adivery.sdk.z1_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.e_2;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A click listener forwarding to a selected {@code onClick} implementation.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ClickHandler(z1_2 target) {
        this.kind = 0;
        this.target = target;
    }

    public ClickHandler(e_2.b_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public ClickHandler(MainActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public ClickHandler(AboutFragment target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                z1_2.a((z1_2) target, view);
                return;
            case 1:
                e_2.b_2 trackAdapter = (e_2.b_2) target;
                DefaultTrackSelector defaultTrackSelector = trackAdapter.this$0$.y0;
                // When the selector field is null, the parameter update is skipped, but the label
                // update and dismiss below still run.
                if (defaultTrackSelector != null) {
                    // Builds from the selector's current parameters and applies e once for each
                    // index in the adapter's list d. An empty list applies nothing, but the
                    // builder is still handed back.
                    DefaultTrackSelector.d_2 parametersBuilder = defaultTrackSelector.d().b();
                    for (int i = 0; i < trackAdapter.d.size(); i++) {
                        parametersBuilder.e(trackAdapter.d.get(i).intValue());
                    }
                    // Reads y0 again from the outer object rather than using the local, and passes
                    // the modified builder to i.
                    trackAdapter.this$0$.y0.i(parametersBuilder);
                }
                e_2 controlView = trackAdapter.this$0$;
                e_2.h_2 settingsAdapter = controlView.t0;
                String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
                // Slot 1 of the settings adapter's e array takes the localized
                // exo_track_selection_auto text and replaces what that row showed.
                settingsAdapter.e[1] = string;
                trackAdapter.this$0$.v0.dismiss();
                return;
            case 2:
                AboutFragment fragment = (AboutFragment) target;
                AboutFragment aboutFragment = AboutFragment.instance;
                // Throws a NullPointerException before connectBilling if the fragment is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.connectBilling();
                return;
            default:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only this first lookup decides the outcome: getLaunchIntentForPackage returns
                // null when the package is not installed or has no launchable activity.
                Intent launchIntentForPackage = mainActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                mainActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");
                if (launchIntentForPackage != null) {
                    mainActivity.startActivity(launchIntentForPackage);
                    return;
                } else {
                    // When no launch intent exists, falls back to a short toast with a fixed
                    // message.
                    Toast.makeText(mainActivity,
                            "\u0648\u0627\u062a\u0633\u0627\u067e \u0631\u0648\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

}
