/*
 * Robolectric tests for the settings tab, shown at position 4. The auto-refresh switch and the
 * mode switch each keep their state as a directory on disk, and each also updates a static field
 * of AppSettings. Two buttons launch other apps, so install() registers a package with a launcher
 * activity in the shadow package manager. The remove-ads dialog must start no purchase while no
 * store service can bind, and must store "delAd" once a purchase result comes back through a
 * registered billing service.
 */
package app.gallery;

import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.idle;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private MainActivity main;

    /**
     * Starts the app on an empty status folder and opens the settings tab.
     */
    private void start() throws Exception {
        main = AppHost.start(temp.newFolder());
        showTab(main, 4);
    }

    /** Installs a package with a launcher activity, as a phone that has the app. */
    private void install(String packageName) {
        ShadowPackageManager pm = shadowOf(main.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        pm.installPackage(info);
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    @After
    public void closeWindows() {
        AppHost.closeWindows();
    }

    @Test
    public void autoRefreshSwitchKeepsItsMarker() throws Exception {
        start();
        SwitchCompat autoRefresh = main.findViewById(R.id.autoRefreshButton);
        // With no marker the switch starts on; turning it off creates the autoRefreshPath
        // directory and sets autoRefreshOn to false, and turning it on removes both.
        assertTrue(autoRefresh.isChecked());
        autoRefresh.performClick();
        assertTrue(new File(AppSettings.autoRefreshPath).exists());
        assertFalse(AppSettings.autoRefreshOn);
        autoRefresh.performClick();
        assertFalse(new File(AppSettings.autoRefreshPath).exists());
        assertTrue(AppSettings.autoRefreshOn);

        // With the marker there, a new start shows the switch off.
        new File(AppSettings.autoRefreshPath).mkdirs();
        // newProcess starts a fresh process, so the switch's state must come from the marker on
        // disk.
        AppHost.newProcess();
        main = AppHost.followToMain(AppHost.launchApp());
        showTab(main, 4);
        assertFalse(((SwitchCompat) main.findViewById(R.id.autoRefreshButton)).isChecked());
    }

    @Test
    public void modeSwitchTogglesTheModeItsMarkerAndLabel() throws Exception {
        start();
        TextView mode = main.findViewById(R.id.switchWhatsapp);
        // The label names the mode the switch moves to: it reads switch_whatsapp_business until
        // business mode is on, then switch_whatsapp.
        assertEquals(main.getString(R.string.switch_whatsapp_business), mode.getText().toString());
        mode.performClick();
        assertTrue(AppSettings.businessChosen);
        assertTrue(new File(AppSettings.businessPath).exists());
        assertEquals(main.getString(R.string.switch_whatsapp), mode.getText().toString());
        ImagesFragment images = (ImagesFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // The images fragment gets pathChanged, so it reloads from the new folder the next time it
        // resumes.
        assertTrue(images.pathChanged);
        mode.performClick();
        assertFalse(AppSettings.businessChosen);
        assertFalse(new File(AppSettings.businessPath).exists());
        assertEquals(main.getString(R.string.switch_whatsapp_business), mode.getText().toString());
    }

    @Test
    public void openButtonsStartInstalledAppsOrSayTheyAreMissing() throws Exception {
        start();
        main.findViewById(R.id.open_whatsapp).performClick();
        // Before any install, the open button starts nothing and only shows a toast.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowToast.showedToast("\u0648\u0627\u062a\u0633\u0627\u067e \u062a\u062c\u0627\u0631\u06cc \u0631\u0648\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a!!!"));

        install("com.whatsapp");
        install("com.whatsapp.w4b");
        main.findViewById(R.id.open_whatsapp).performClick();
        // Once both packages are installed, each button starts an activity in its own package.
        assertEquals("com.whatsapp", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
        main.findViewById(R.id.open_whatsapp_B).performClick();
        assertEquals("com.whatsapp.w4b", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void removeAdsStaysUnpaidWithoutTheStore() throws Exception {
        start();
        // No store package is installed here, so neither "by" nor "reBy" starts a purchase, and
        // the "delAd" preference stays false.
        main.findViewById(R.id.delAd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.by).performClick();
        dialog.findViewById(R.id.reBy).performClick();
        idle();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertFalse(new AppPreferences(main).prefs.getBoolean("delAd", false));

        dialog.findViewById(R.id.gotoMyEmail).performClick();
        // The email button sends ACTION_SENDTO, and "exit" dismisses the dialog.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPurchaseThroughTheStoreRemovesTheAds() throws Exception {
        start();
        // The test's own call: a store app whose billing service binds.
        install("com.farsitel.bazaar");
        ComponentName service = new ComponentName("com.farsitel.bazaar",
                "com.farsitel.bazaar.inappbilling.service.InAppBillingService");
        // The purchase flow can only start once this service and its bind action are registered,
        // so the click below has something to bind to.
        shadowOf(main.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(main.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("ir.cafebazaar.pardakht.InAppBillingService.BIND"));

        main.findViewById(R.id.delAd).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.by).performClick();
        idle();
        // The purchase is started for a result, aimed at the store package with productId
        // "deleteAd".
        ShadowActivity.IntentForResult purchase = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.farsitel.bazaar", purchase.intent.getPackage());
        assertEquals("deleteAd", purchase.intent.getStringExtra("productId"));
        // A RESULT_OK carrying purchaseData "{}" is enough to store "delAd" as true and show the
        // success toast.
        shadowOf(main).receiveResult(purchase.intent, Activity.RESULT_OK, new Intent().putExtra("purchaseData", "{}"));
        idle();
        assertTrue(new AppPreferences(main).prefs.getBoolean("delAd", false));
        assertTrue(ShadowToast.showedToast("\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"));
    }
}
