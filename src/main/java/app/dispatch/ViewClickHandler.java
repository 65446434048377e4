/*
 * Routes a view click to one of five actions, chosen by the constructor used. Kind codes 0 to 4
 * follow constructor order, and onClick switches on them to cast target back. Kinds 0 and 2 pass
 * the target and view to the static z1_2.b and f_2.a. Kind 1 either hands one of two adapters to
 * the outer e_2 or calls dismiss on its v0, depending on the clicked row. Kind 3 calls saveFile on
 * an ImageViewActivity. The default branch, reached by kind 4, tries to launch another app from a
 * MainActivity.
 */
package app.dispatch;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.adivery.sdk.z1_2;
import com.google.android.exoplayer2.ui.e_2;
import com.google.android.exoplayer2.ui.f_2;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.ImageViewActivity;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A click view listener forwarding to a selected {@code onClick} implementation.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ViewClickHandler(z1_2 target) {
        this.kind = 0;
        this.target = target;
    }

    public ViewClickHandler(e_2.g_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public ViewClickHandler(f_2 target) {
        this.kind = 2;
        this.target = target;
    }

    public ViewClickHandler(ImageViewActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public ViewClickHandler(MainActivity target) {
        this.kind = 4;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                z1_2.b((z1_2) target, view);
                return;
            case 1:
                e_2.g_2 viewHolder = (e_2.g_2) target;
                e_2 controlView = viewHolder.this$0;
                // Position of the clicked row, or -1 when it is not bound to the current adapter
                int position = viewHolder.getBindingAdapterPosition();
                RecyclerView.Adapter subAdapter;
                // Row 0 picks the adapter held in u0 and row 1 the one in A0. Any other position,
                // including -1, calls dismiss on v0 and returns without calling f.
                if (position == 0) {
                    subAdapter = controlView.u0;
                } else if (position == 1) {
                    subAdapter = controlView.A0;
                } else {
                    controlView.v0.dismiss();
                    return;
                }
                // Only rows 0 and 1 reach this call, each with a non-dismissed popup.
                controlView.f(subAdapter);
                return;
            case 2:
                f_2.a((f_2) target, view);
                return;
            case 3:
                ImageViewActivity imageViewActivity = (ImageViewActivity) target;
                // Throws a NullPointerException before saveFile runs if the activity is null.
                Intrinsics.checkNotNullParameter(imageViewActivity, "this$0");
                imageViewActivity.saveFile();
                return;
            default:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Looks up only the second package name used in ClickHandler. A null result means
                // that package is not installed or has no launchable activity, and the else branch
                // then shows a short toast with a fixed message.
                Intent launchIntentForPackage = mainActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");
                if (launchIntentForPackage != null) {
                    mainActivity.startActivity(launchIntentForPackage);
                    return;
                } else {
                    Toast.makeText(mainActivity,
                            "\u0648\u0627\u062a\u0633\u0627\u067e \u062a\u062c\u0627\u0631\u06cc \u0631\u0648\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

}
