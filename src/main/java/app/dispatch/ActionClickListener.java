/*
 * Routes a view click to one of three actions, chosen by the constructor used: forwarding to
 * v1_2.a, calling buyFullVersion on an AboutFragment, or refreshing the active tab of a
 * MainActivity. The constructor fixes the kind and target pair, and onClick switches on kind and
 * casts target back to the matching type. In the MainActivity case, the activity's toast field is
 * shared state: each click cancels it, and it is replaced when a refresh happens.
 */
package app.dispatch;

import android.view.View;
import android.widget.Toast;

import com.adivery.sdk.v1_2;
import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import app.gallery.AboutFragment;
import app.gallery.ImagesFragment;
import app.gallery.SavedFilesAdapter;
import app.gallery.SavedStatusFragment;
import app.gallery.VideosFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    // Selects which action onClick() performs on the target.
    public final int kind;
    /**
     * Stored as Object, so kind and target must stay paired exactly as the constructors set them,
     * or the cast in onClick fails.
     */
    public final Object target;

    public ActionClickListener(v1_2 target) {
        this.kind = 0;
        this.target = target;
    }

    public ActionClickListener(MainActivity mainActivity) {
        this.kind = 2;
        this.target = mainActivity;
    }

    public ActionClickListener(AboutFragment aboutFragment) {
        this.kind = 1;
        this.target = aboutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                v1_2.a((v1_2) target, view);
                return;

            case 1:
                AboutFragment aboutFragment = (AboutFragment) target;
                aboutFragment.buyFullVersion();
                return;

            // Reached for kind 2, and also for any value other than 0 and 1.
            default:
                MainActivity mainActivity = (MainActivity) this.target;

                Toast toast1 = mainActivity.toast;
                if (toast1 != null) toast1.cancel();

                // The three tabs are found by fragment tag; a tab that has not been created yields
                // null and is skipped below.
                ImagesFragment imagesFragment = (ImagesFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("f0");
                VideosFragment videosFragment = (VideosFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("f1");
                SavedStatusFragment savedStatusFragment = (SavedStatusFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("f2");
                // The checks run in the order images, videos, saved, so at most one tab is
                // refreshed even if more than one fragment is resumed.
                boolean refreshed = false;

                // Refresh whichever tab is currently shown
                if (imagesFragment != null && imagesFragment.isResumed()) {
                    imagesFragment.reloadImages();
                    refreshed = true;
                } else if (videosFragment != null && videosFragment.isResumed()) {
                    videosFragment.refreshList();
                    refreshed = true;
                } else if (savedStatusFragment != null && savedStatusFragment.isResumed()) {
                    SavedFilesAdapter savedFilesAdapter = savedStatusFragment.adapter;
                    if (savedFilesAdapter != null) {
                        savedFilesAdapter.updateFiles(savedStatusFragment.loadFiles());
                    } else Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    // Only reached when the adapter exists; a null adapter throws before this
                    // line.
                    refreshed = true;
                }

                if (refreshed) {
                    // The toast is kept in mainActivity.toast so the next click can cancel it.
                    mainActivity.toast = Toast.makeText(mainActivity, mainActivity.getString(R.string.Refreshed), Toast.LENGTH_SHORT);
                    Toast toast2 = mainActivity.toast;
                    if (toast2 != null) toast2.show();
                } else {
                    // This toast is not stored in mainActivity.toast, so the next click cannot
                    // cancel it.
                    Toast.makeText(mainActivity, "\u0628\u0627\u06cc\u062f \u062f\u0631 \u062a\u0628 \u062a\u0635\u0627\u0648\u06cc\u0631 \u06cc\u0627 \u0648\u06cc\u062f\u0626\u0648 \u0647\u0627 \u06cc\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u0647\u0627 \u0627\u06cc\u0646 \u062f\u06a9\u0645\u0647 \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
