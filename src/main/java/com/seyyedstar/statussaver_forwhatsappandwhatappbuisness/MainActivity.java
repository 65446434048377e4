/*
 * Inflates ActivityMainBinding, reads two modes from marker folders into AppSettings, sets a
 * StatusPagerAdapter on the pager and lets TabLayoutMediator name the tabs from the R.array.tabs
 * strings. onResume flags fragments that have already loaded for a reload, finding them by the
 * tags the pager gives them, and onBackPressed builds a new exit dialog on each press.
 */
package com.seyyedstar.statussaver_forwhatsappandwhatappbuisness;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.dispatch.ActionClickListener;
import app.dispatch.ClickHandler;
import app.dispatch.DialogClickListener;
import app.dispatch.ViewClickHandler;
import app.gallery.AppSettings;
import app.gallery.HistoryTutorialStep;
import app.gallery.ImagesFragment;
import app.gallery.SavedStatusFragment;
import app.gallery.StatusPagerAdapter;
import app.gallery.VideosFragment;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.example.statussaver_forwhatsappandwhatappbuisness.databinding.ActivityMainBinding;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.File;

/**
 * Main screen: the five tabs in a pager, the refresh and messenger buttons, the first-run tour and
 * the exit dialog.
 */
public final class MainActivity extends AppCompatActivity {
    public static int REQUEST_CODE = 1;
    public ActivityMainBinding binding;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor preferenceEditor;
    public Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The settings tab keeps both modes as marker folders: business mode while .Business
        // exists, auto refresh off while .AutoRefresh exists.
        AppSettings.businessChosen = new File(AppSettings.businessPath).exists();
        // Both modes are read only when the activity is created.
        AppSettings.autoRefreshOn = !new File(AppSettings.autoRefreshPath).exists();

        binding.viewPager.setAdapter(new StatusPagerAdapter(this, getSupportFragmentManager(), getLifecycle()));
        String[] titles = getResources().getStringArray(R.array.tabs);
        // titles needs one entry per pager page, or naming a tab throws
        // ArrayIndexOutOfBoundsException.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        binding.refreshButton.setOnClickListener(new ActionClickListener(this));
        binding.openWhatsappButton.setOnClickListener(new ClickHandler(this));
        binding.openBusinessButton.setOnClickListener(new ViewClickHandler(this));

        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // showHelpMainActivity defaults to false, so the tour over the tab strip shows at each
        // creation until it is stored as true.
        if (!sharedPreferences.getBoolean("showHelpMainActivity", false)) {
            TapTarget target = TapTarget.forView(binding.tabLayout, getString(R.string.tour_title), getString(R.string.tour_text))
                    .cancelable(false)
                    .outerCircleColor(R.color.teal_200)
                    .targetCircleColor(R.color.black);
            TapTargetView.showFor(this, target, new HistoryTutorialStep(this));
        }
    }

    /**
     * With auto refresh on, coming back reloads the list tabs as they resume, unless the app itself
     * left for the viewer or a share chooser, which clears refreshOnReturn for one return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppSettings.autoRefreshOn && AppSettings.refreshOnReturn) {
            FragmentManager fm = getSupportFragmentManager();
            // Looks up the pages by the tags f0 to f2; a page that has not been created yet gives
            // null and is skipped. The casts expect the three fragment types in that order.
            ImagesFragment images = (ImagesFragment) fm.findFragmentByTag("f0");
            VideosFragment videos = (VideosFragment) fm.findFragmentByTag("f1");
            SavedStatusFragment saved = (SavedStatusFragment) fm.findFragmentByTag("f2");
            // Only fragments that have loaded or built their view once are flagged, so a page that
            // is not ready is left to its own first load.
            if (images != null && images.loaded) {
                images.reloadRequested = true;
            }
            if (videos != null && videos.loaded) {
                videos.reloadRequested = true;
            }
            if (saved != null && saved.viewCreated) {
                saved.needsRefresh = true;
            }
        }
        // Set after the check, not before, so a return marked to skip still skips and the return
        // after it refreshes again.
        AppSettings.refreshOnReturn = true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not close the activity by itself;
        // leaving is left to the dialog's listeners.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.feedback).setOnClickListener(new DialogClickListener(this));
        dialog.findViewById(R.id.exitApp).setOnClickListener(new app.gallery.ActionClickListener(dialog, this));
        dialog.show();
    }
}
