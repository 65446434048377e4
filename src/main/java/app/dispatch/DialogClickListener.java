/*
 * Handles clicks for four targets picked by the constructor. Two forward to static a methods of
 * library classes, one opens a purchase dialog for an AboutFragment, and one offers a
 * MainActivity's user an e-mail feedback screen until a stored flag is set. The feedback branch
 * keeps that flag in the MyPrefs shared preferences, so it survives restarts. In the purchase
 * dialog, the buy button reuses ActionClickListener with the same fragment, which calls its
 * buyFullVersion.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.adivery.sdk.AdiveryNativeAdViewBase;
import com.adivery.sdk.networks.adivery.AdiveryNativeAd;
import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.google.android.exoplayer2.ui.e_2;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import app.gallery.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener{

    // Selects which action onClick() performs on the target.
    public final int kind;
    public final Object target;

    public DialogClickListener(AdiveryNativeAd adiveryNativeAd) {
        this.kind = 0;
        this.target = adiveryNativeAd;
    }

    public DialogClickListener(e_2 controlView) {
        this.kind = 1;
        this.target = controlView;
    }

    public DialogClickListener(AboutFragment aboutFragment) {
        this.kind = 2;
        this.target = aboutFragment;
    }

    public DialogClickListener(MainActivity mainActivity) {
        this.kind = 3;
        this.target = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdiveryNativeAdViewBase.a((AdiveryNativeAd) this.target, view);
                return;

            case 1:
                e_2.a((e_2) this.target, view);
                return;

            case 2:
                AboutFragment aboutFragment = (AboutFragment) target;

                // Every click builds a new Dialog with fresh listeners; nothing keeps a reference
                // to an earlier one.
                Dialog dialog = new Dialog(aboutFragment.requireContext());
                dialog.setContentView(R.layout.by_finall_version);
                dialog.show();

                // The buttons are looked up on the dialog after setContentView, since only then
                // does its view tree contain these ids.
                Button exit = dialog.findViewById(R.id.exit);
                Button by = dialog.findViewById(R.id.by);
                Button reBy = dialog.findViewById(R.id.reBy);
                Button gotoMyEmail = dialog.findViewById(R.id.gotoMyEmail);

                AboutFragment about = aboutFragment;

                by.setOnClickListener(new ActionClickListener(aboutFragment));
                reBy.setOnClickListener(new ClickHandler(about));
                exit.setOnClickListener(v -> dialog.dismiss());
                // A SENDTO intent that no app can handle throws ActivityNotFoundException, which
                // is caught and turned into a toast; the dialog stays open either way.
                gotoMyEmail.setOnClickListener(v -> {
                    try {
                        about.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:feedback@mail.example")));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(about.requireContext(), "\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0648\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            default:
                MainActivity mainActivity = (MainActivity) this.target;

                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                // The key defaults to false, so the first click on a fresh install takes the
                // feedback path.
                boolean alreadyAsked = sharedPreferences.getBoolean("CounterForNotShowDialogScore1", false);
                if (!alreadyAsked) {
                    // Open an e-mail app so the user can send feedback
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // stringPlus joins the two parts into a mailto URI, which makes SENDTO match
                    // e-mail handlers.
                    intent.setData(Uri.parse(Intrinsics.stringPlus("mailto:", "feedback@mail.example")));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "\u0645\u0634\u06a9\u0644\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647");
                    try {
                        Toast.makeText(mainActivity, "\u0644\u0637\u0641\u0627 \u0646\u0638\u0631\u0627\u062a \u0648 \u0627\u0646\u062a\u0642\u0627\u062f\u0627\u062a \u0648 \u0627\u06cc\u0631\u0627\u062f\u0627\u062a \u0648 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0627\u062a\u062a\u0627\u0646 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u062b\u0628\u062a \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
                        // finish runs only if startActivity did not throw, so the activity stays
                        // open when no e-mail app exists.
                        mainActivity.startActivity(intent);
                        mainActivity.finish();
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mainActivity,  "\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0648\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
                    }

                    // The flag is written after the attempt whether or not an e-mail app opened,
                    // so every later click gets the other toast.
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("CounterForNotShowDialogScore1", true);
                    // apply writes the change in the background and does not report failure.
                    edit.apply();
                } else  {
                    Toast.makeText(mainActivity, "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0646\u0638\u0631 \u062f\u0627\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
