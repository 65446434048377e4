/*
 * Opens the image viewer directly on one status file and checks its save, share and help tour.
 * Each test begins with open, which resets the device and launches ImageViewActivity with the
 * file's path, name and type extras. closeWindows runs after each test and removes the windows, so
 * late background work does not lay out into a finished test.
 */
package com.seyyedstar.statussaver_forwhatsappandwhatappbuisness;

import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.folderWith;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import app.gallery.AppSettings;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.getkeepsafe.taptargetview.TargetTap;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private ImageViewActivity open() throws Exception {
        AppHost.newDevice();
        // folderWith writes a.jpg into the status folder itself, with its own name as content, and
        // the outer File points at that file.
        File image = new File(folderWith(AppHost.statusFolder(), "a.jpg"), "a.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class)
                .putExtra("Uri", image.getAbsolutePath()).putExtra("name", "a.jpg").putExtra("type", true);
        return (ImageViewActivity) AppHost.launch(intent);
    }

    @After
    public void closeWindows() {
        AppHost.closeWindows();
    }

    @Test
    public void showsTheImageAndSaveCopiesItAndReportsIt() throws Exception {
        ImageViewActivity viewer = open();
        ImageView image = viewer.findViewById(R.id.image);
        // The image appears only after some delay, so the test waits for a drawable before saving.
        waitFor(() -> image.getDrawable() != null);
        viewer.findViewById(R.id.saveButton).performClick();
        File saved = new File(AppSettings.savedStatusPath, "a.jpg");
        waitFor(saved::exists);
        // The saved copy must hold the same bytes as the status file.
        assertArrayEquals("a.jpg".getBytes(), Files.readAllBytes(saved.toPath()));
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertTrue(shadowOf(viewer).getResultIntent().getBooleanExtra("saved", false));
    }

    @Test
    public void aFailedSaveIsReportedAndNotPassedOn() throws Exception {
        ImageViewActivity viewer = open();
        // The source is removed before the click, so the copy fails and nothing may be recorded or
        // returned.
        new File(AppHost.statusFolder(), "a.jpg").delete();
        viewer.findViewById(R.id.saveButton).performClick();
        assertEquals(viewer.getString(R.string.Unable_To_Save_File), ShadowToast.getTextOfLatestToast());
        assertTrue(AppSettings.savedFiles.isEmpty());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(viewer).getResultCode());
    }

    @Test
    public void shareSendsTheSavedCopyThroughTheProvider() throws Exception {
        ImageViewActivity viewer = open();
        viewer.shareButton.performClick();
        // The share starts an activity whose EXTRA_INTENT holds the actual send intent, and that
        // intent's stream is a content URI from the app's provider.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(viewer.getPackageName() + ".provider", uri.getAuthority());
        // Sharing also leaves a copy in the saved folder.
        waitFor(() -> new File(AppSettings.savedStatusPath, "a.jpg").exists());
    }

    @Test
    public void helpPromptsRunOnceOnTheFirstOpen() throws Exception {
        ImageViewActivity viewer = open();
        for (int step = 0; step < 2; step++) {
            // Two seconds of looper time lets each prompt appear before the test looks for it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNotNull("step " + step, TargetTap.shown(viewer));
            TargetTap.tap(TargetTap.shown(viewer));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(TargetTap.shown(viewer));
        assertTrue(viewer.sharedPreferences.getBoolean("showHelpOtherActivity", false));

        // A second launch with the same intent must show no tour, since the flag is now stored.
        Intent again = new Intent(viewer.getIntent());
        assertNull(TargetTap.shown(AppHost.launch(again)));
    }
}
