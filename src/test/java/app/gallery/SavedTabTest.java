/*
 * Robolectric tests for the third tab, which lists the files in AppSettings.savedStatusPath, and
 * for the help text on tab 3. start gives a fresh device whose saved folder holds the given files
 * and an empty subfolder, grants file access and opens tab 2 through the normal launch path. The
 * tests check that the list holds only files, marks videos with a play button, opens images in
 * ImageViewActivity and videos through a provider URI, and shares both. Deleting a copy must flag
 * the images or videos tab for refresh, and copies made on the other tabs must appear on resume
 * exactly once.
 */
package app.gallery;

import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.folderWith;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.row;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.showTab;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.ImageViewActivity;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedTabTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private MainActivity main;

    /**
     * The subfolder named "folder" is never in any expected list, so these tests also prove that
     * directories are left out.
     */
    private SavedStatusFragment start(String... saved) throws Exception {
        AppHost.newDevice();
        folderWith(new File(AppSettings.savedStatusPath), saved);
        new File(AppSettings.savedStatusPath, "folder").mkdirs();
        AppHost.grantAllFilesAccess();
        main = AppHost.followToMain(AppHost.launchApp());
        showTab(main, 2);
        return (SavedStatusFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
    }

    @After
    public void closeWindows() {
        AppHost.closeWindows();
    }

    @Test
    public void listsTheSavedFilesWithAPlayMarkOnVideos() throws Exception {
        SavedStatusFragment saved = start("a.jpg", "b.mp4");
        assertEquals(Arrays.asList("a.jpg", "b.mp4"), showTab(main, 2));
        SavedFileHolder video = (SavedFileHolder) row(saved, "b.mp4");
        // The play mark is set while the row binds its preview, so the test polls until it becomes
        // visible; the .jpg row keeps it GONE.
        waitFor(() -> video.playButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ((SavedFileHolder) row(saved, "a.jpg")).playButton.getVisibility());
    }

    @Test
    public void tapOpensImagesInTheViewerAndVideosInAPlayer() throws Exception {
        SavedStatusFragment saved = start("a.jpg", "b.mp4");
        row(saved, "a.jpg").itemView.performClick();
        // An image opens ImageViewActivity with its absolute path as "Uri"; a video starts
        // ACTION_VIEW on a provider content URI.
        Intent image = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(new File(AppSettings.savedStatusPath, "a.jpg").getAbsolutePath(), image.getStringExtra("Uri"));

        row(saved, "b.mp4").itemView.performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(main.getPackageName() + ".provider", video.getData().getAuthority());
    }

    @Test
    public void shareSendsImagesAndVideosThroughTheProvider() throws Exception {
        SavedStatusFragment saved = start("a.jpg", "b.mp4");
        for (String name : new String[] {"a.jpg", "b.mp4"}) {
            ((SavedFileHolder) row(saved, name)).shareButton.performClick();
            Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(name.endsWith(".jpg") ? "image/*" : "video/*", send.getType());
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(main.getPackageName() + ".provider", uri.getAuthority());
        }
    }

    @Test
    public void deleteRemovesTheFileAndRowAndFlagsItsTab() throws Exception {
        SavedStatusFragment saved = start("a.jpg", "b.mp4");
        // Position 3 is recorded for a.jpg, so the delete below can report which images-tab row
        // lost its copy through unsavedImagePositions.
        AppSettings.positionsByName.put("a.jpg", 3);
        ((SavedFileHolder) row(saved, "a.jpg")).deleteButton.performClick();
        assertFalse(new File(AppSettings.savedStatusPath, "a.jpg").exists());
        assertEquals(Collections.singletonList("b.mp4"), showTab(main, 2));
        assertEquals(main.getString(R.string.Deleted), ShadowToast.getTextOfLatestToast());
        // Deleting a .jpg sets unsavedImagesPending; deleting the .mp4 below sets
        // unsavedVideosPending instead.
        assertTrue(AppSettings.unsavedImagesPending);
        assertEquals(Collections.singletonList(3), AppSettings.unsavedImagePositions);

        ((SavedFileHolder) row(saved, "b.mp4")).deleteButton.performClick();
        assertTrue(AppSettings.unsavedVideosPending);
        assertEquals(Collections.emptyList(), showTab(main, 2));
    }

    @Test
    public void filesSavedOnTheOtherTabsAppearOnResumeOnce() throws Exception {
        main = AppHost.start(folderWith(temp.newFolder(), "a.jpg", "b.jpg"));
        ImagesFragment images = (ImagesFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        ((ImageHolder) row(images, "a.jpg")).save.performClick();
        waitFor(() -> new File(AppSettings.savedStatusPath, "a.jpg").exists());
        // The tab is made after that save, and lists the file once.
        assertEquals(Collections.singletonList("a.jpg"), showTab(main, 2));
        showTab(main, 0);
        ((ImageHolder) row(images, "b.jpg")).save.performClick();
        waitFor(() -> new File(AppSettings.savedStatusPath, "b.jpg").exists());
        // b.jpg is copied while tab 0 is shown, so it reaches the saved list only when tab 2
        // resumes, and savedFilesPending is then cleared.
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), showTab(main, 2));
        assertFalse(AppSettings.savedFilesPending);
    }

    @Test
    public void helpShowsItsTextsInTheAppFont() throws Exception {
        main = AppHost.start(temp.newFolder());
        showTab(main, 3);
        // Tab 3 is found by the tag "f3"; its textView2 must show help_images in the
        // "fonts/Yekan.ttf" typeface.
        TextView text = main.getSupportFragmentManager().findFragmentByTag("f3").getView().findViewById(R.id.textView2);
        assertEquals(main.getString(R.string.help_images), text.getText().toString());
        assertEquals("fonts/Yekan.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
    }
}
