/*
 * Drives MainActivity through its tabs, the refresh and open buttons, the first-run tour, the exit
 * dialog and the refresh on return. Each test builds a new device with the named statuses through
 * start, which keeps the resulting main screen in main for the test body.
 */
package com.seyyedstar.statussaver_forwhatsappandwhatappbuisness;

import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.folderWith;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.gallery.AboutFragment;
import app.gallery.AppSettings;
import app.gallery.HelpFragment;
import app.gallery.ImagesFragment;
import app.gallery.SavedStatusFragment;
import app.gallery.VideosFragment;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.getkeepsafe.taptargetview.TargetTap;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The toast text expected when refresh is pressed on a tab that has no list.
     */
    private static final String HINT = "\u0628\u0627\u06cc\u062f \u062f\u0631 \u062a\u0628 \u062a\u0635\u0627\u0648\u06cc\u0631 \u06cc\u0627 \u0648\u06cc\u062f\u0626\u0648 \u0647\u0627 \u06cc\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u0647\u0627 \u0627\u06cc\u0646 \u062f\u06a9\u0645\u0647 \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f";

    private MainActivity main;

    private void start(String... statuses) throws Exception {
        // folderWith writes the statuses into a new temporary folder, and start copies them onto
        // the new device.
        main = AppHost.start(folderWith(temp.newFolder(), statuses));
    }

    @After
    public void closeWindows() {
        AppHost.closeWindows();
    }

    @Test
    public void theFiveTabsShowTheirPages() throws Exception {
        start();
        Class<?>[] pages = {ImagesFragment.class, VideosFragment.class, SavedStatusFragment.class, HelpFragment.class, AboutFragment.class};
        // The titles come from the tabs string array, in the same order as the page classes above.
        String[] titles = main.getResources().getStringArray(R.array.tabs);
        assertEquals(5, main.binding.tabLayout.getTabCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], main.binding.tabLayout.getTabAt(i).getText().toString());
            showTab(main, i);
            // showTab runs first, so the pager has created the page before its fragment is looked
            // up.
            assertEquals(pages[i], main.getSupportFragmentManager().findFragmentByTag("f" + i).getClass());
        }
    }

    @Test
    public void refreshReloadsTheShownListTabOrGivesAHint() throws Exception {
        start("a.jpg");
        // b.jpg appears only after start, so the list shows it only if refresh reloads.
        folderWith(AppHost.statusFolder(), "b.jpg");
        main.binding.refreshButton.performClick();
        assertEquals(main.getString(R.string.Refreshed), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), showTab(main, 0));

        // Tab 3 is the help page, which has no list.
        showTab(main, 3);
        main.binding.refreshButton.performClick();
        assertEquals(HINT, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openButtonsSayWhenTheAppsAreMissing() throws Exception {
        start();
        // No app on the test device handles these buttons, so each one only shows a toast and
        // starts nothing.
        main.binding.openWhatsappButton.performClick();
        assertTrue(ShadowToast.showedToast("\u0648\u0627\u062a\u0633\u0627\u067e \u0631\u0648\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a"));
        main.binding.openBusinessButton.performClick();
        assertTrue(ShadowToast.showedToast("\u0648\u0627\u062a\u0633\u0627\u067e \u062a\u062c\u0627\u0631\u06cc \u0631\u0648\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theTourWalksSevenStepsOnceAndIsRemembered() throws Exception {
        start();
        for (int step = 0; step < 7; step++) {
            // Each step must appear after 2 s of looper time; the loop fails at the first step
            // that does not.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            TapTargetView shown = TargetTap.shown(main);
            assertTrue("step " + step, shown != null);
            TargetTap.tap(shown);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(TargetTap.shown(main));
        assertTrue(main.getSharedPreferences("MyPrefs", 0).getBoolean("showHelpMainActivity", false));

        // newProcess resets the statics but leaves shared preferences, so the relaunch reads the
        // stored flag and shows no tour.
        AppHost.newProcess();
        main = AppHost.followToMain(AppHost.launchApp());
        assertNull(TargetTap.shown(main));
    }

    @Test
    public void backOpensTheExitDialog() throws Exception {
        start();
        main.onBackPressed();
        // The latest dialog is the one that onBackPressed just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.feedback).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // A second feedback click starts nothing and only shows a toast.
        dialog.findViewById(R.id.feedback).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowToast.showedToast("\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0646\u0638\u0631 \u062f\u0627\u062f\u06cc\u062f"));

        // A fresh start gives a new main screen, whose dialog is then used for the exit button.
        start();
        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exitApp).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void autoRefreshReloadsOnReturnUnlessTheAppLeftItself() throws Exception {
        // After start the statics leave refreshOnReturn true, so leaving and returning reloads the
        // list and b.jpg appears.
        start("a.jpg");
        folderWith(AppHost.statusFolder(), "b.jpg");
        AppHost.leaveAndReturn(main);
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), showTab(main, 0));

        // Opening the viewer clears refreshOnReturn, so the return keeps the list.
        folderWith(AppHost.statusFolder(), "c.jpg");
        ImagesFragment images = (ImagesFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // Clicking the row for a.jpg opens the viewer from the images tab.
        AppHost.row(images, "a.jpg").itemView.performClick();
        AppHost.leaveAndReturn(main);
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), showTab(main, 0));
        // After that return the flag is set again, so the next return reloads as before.
        assertTrue(AppSettings.refreshOnReturn);
    }
}
