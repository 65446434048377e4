/*
 * Robolectric tests for the first tab of MainActivity, which lists the .jpg statuses of the folder
 * for the chosen mode and lets each one be saved, shared or opened. Each test gets a status folder
 * from AppHost, starts the app on it, shows tab 0 and picks rows by file name through AppHost.row.
 * Results are read from AppSettings' static fields, from ShadowToast, and from the resource id
 * behind each save icon. The tests also check how the tab reacts on resume after a copy is deleted
 * on the saved tab, or after the mode switch on the settings tab.
 */
package app.gallery;

import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.folderWith;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.idle;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.row;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.showTab;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.ImageViewActivity;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImagesTabTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private MainActivity main;

    /**
     * Builds a temporary folder holding the named files, starts the app on it and shows tab 0. The
     * fragment is then looked up by the manager tag "f0", the tag that goes with position 0.
     */
    private ImagesFragment start(String... names) throws Exception {
        main = AppHost.start(folderWith(temp.newFolder(), names));
        showTab(main, 0);
        return (ImagesFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /**
     * Gives the drawable resource the ImageView's current image was created from, so an icon can
     * be compared with R.drawable.save_img or R.drawable.done.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Runs after every test so that no activity or dialog window outlives the test that opened it.
     */
    @After
    public void closeWindows() {
        AppHost.closeWindows();
    }

    @Test
    public void listsTheJpgFilesOfTheModeFolder() throws Exception {
        AppHost.newDevice();
        // The businessPath directory is the marker for business mode, as SettingsTabTest shows, so
        // creating it before launch points the grid at the business status folder.
        new File(AppSettings.businessPath).mkdirs();
        new File(AppSettings.whatsappStatusesPath).mkdirs();
        // plain.jpg sits in the other mode's folder and must not be listed.
        Files.write(new File(AppSettings.whatsappStatusesPath, "plain.jpg").toPath(), new byte[] {1});
        // biz.mp4 lands beside biz.jpg, so the expected ["biz.jpg"] also shows that only .jpg
        // files are listed.
        AppHost.addStatuses(folderWith(temp.newFolder(), "biz.jpg", "biz.mp4"));
        AppHost.grantAllFilesAccess();
        main = AppHost.followToMain(AppHost.launchApp());
        assertEquals(Collections.singletonList("biz.jpg"), showTab(main, 0));
        ImagesFragment images = (ImagesFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        ImageView picture = ((ImageHolder) row(images, "biz.jpg")).image;
        // Thumbnails load asynchronously, so the test polls until the row's ImageView has a
        // drawable.
        waitFor(() -> picture.getDrawable() != null);

        // No status folder at all gives an empty grid.
        AppHost.newDevice();
        // newDevice has just cleared the device, so no status folder exists for this launch.
        AppHost.grantAllFilesAccess();
        main = AppHost.followToMain(AppHost.launchApp());
        assertEquals(Collections.emptyList(), showTab(main, 0));
    }

    @Test
    public void saveCopiesTheFileOnceAndRecordsIt() throws Exception {
        ImagesFragment images = start("a.jpg", "b.jpg");
        ImageHolder holder = (ImageHolder) row(images, "a.jpg");
        // Before any save the button shows save_img.
        assertEquals(R.drawable.save_img, icon(holder.save));
        holder.save.performClick();
        File saved = new File(AppSettings.savedStatusPath, "a.jpg");
        // The copy is asynchronous, so the test waits until the file appears.
        waitFor(saved::exists);
        // folderWith writes each file's own name as its content, so the copy must hold the bytes
        // of "a.jpg".
        assertArrayEquals("a.jpg".getBytes(), Files.readAllBytes(saved.toPath()));
        assertEquals(R.drawable.done, icon(holder.save));
        assertEquals(main.getString(R.string.File_Saved), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList(saved), AppSettings.savedFiles);

        // A file already in the saved folder is neither copied again nor announced again.
        Files.write(saved.toPath(), new byte[] {9});
        // Clears earlier toasts, so the null check below proves that the second click raised none.
        ShadowToast.reset();
        holder.save.performClick();
        // Lets any posted work finish before checking that the byte {9} written over the copy is
        // still there.
        idle();
        assertArrayEquals(new byte[] {9}, Files.readAllBytes(saved.toPath()));
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1, AppSettings.savedFiles.size());

        // A status gone from its folder is reported as not saved and is not recorded.
        new File(AppHost.statusFolder(), "b.jpg").delete();
        ((ImageHolder) row(images, "b.jpg")).save.performClick();
        // The row for b.jpg is still shown, but its source file is gone, so the save fails and the
        // savedFiles count stays at 1.
        assertEquals(main.getString(R.string.Unable_To_Save_File), ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppSettings.savedFiles.size());
        // Its row leaves the grid when it binds again.
        images.adapter.notifyDataSetChanged();
        idle();
        assertEquals(Collections.singletonList("a.jpg"), showTab(main, 0));
        // Counts the RecyclerView's children to prove the grid itself now holds one row, not only
        // the adapter's list.
        assertEquals(1, ((RecyclerView) holder.itemView.getParent()).getChildCount());
    }

    @Test
    public void shareOpensAChooserWithAReadableProviderUri() throws Exception {
        ImagesFragment images = start("a.jpg");
        ((ImageHolder) row(images, "a.jpg")).shareImage.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(main.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/a.jpg"));
    }

    @Test
    public void tapOpensTheViewerAndASavedResultRefreshesTheRow() throws Exception {
        ImagesFragment images = start("a.jpg");
        ImageHolder holder = (ImageHolder) row(images, "a.jpg");
        // A tap opens ImageViewActivity for a result, passing the file's absolute path as "Uri",
        // its name, and "type" set to true.
        holder.itemView.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ImageViewActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(images.adapter.files.get(0).getAbsolutePath(), opened.intent.getStringExtra("Uri"));
        assertEquals("a.jpg", opened.intent.getStringExtra("name"));
        assertTrue(opened.intent.getBooleanExtra("type", false));
        assertEquals(false, AppSettings.refreshOnReturn);

        // A copy now exists in the saved folder, but the row only shows it after a result has been
        // handled.
        new File(AppSettings.savedStatusPath).mkdirs();
        Files.write(new File(AppSettings.savedStatusPath, "a.jpg").toPath(), new byte[] {1});
        // A cancelled result leaves the icon at save_img even with saved=true, so only RESULT_OK
        // below refreshes the row.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_CANCELED, new Intent().putExtra("saved", true));
        idle();
        assertEquals(R.drawable.save_img, icon(holder.save));
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, new Intent().putExtra("saved", true));
        idle();
        // The row is fetched again because the refresh rebinds it.
        assertEquals(R.drawable.done, icon(((ImageHolder) row(images, "a.jpg")).save));
    }

    @Test
    public void resumeRefreshesRowsOfDeletedCopiesAndReloadsAfterAModeChange() throws Exception {
        ImagesFragment images = start("a.jpg");
        ((ImageHolder) row(images, "a.jpg")).save.performClick();
        File saved = new File(AppSettings.savedStatusPath, "a.jpg");
        waitFor(saved::exists);
        // Deleting the copy from the saved tab while it is on screen leaves a pending refresh for
        // the images tab.
        showTab(main, 2);
        SavedStatusFragment savedTab = (SavedStatusFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        ((SavedFileHolder) row(savedTab, "a.jpg")).deleteButton.performClick();
        showTab(main, 0);
        // On returning to tab 0 the row is back to save_img, and unsavedImagesPending is cleared
        // because resume handled it.
        assertEquals(R.drawable.save_img, icon(((ImageHolder) row(images, "a.jpg")).save));
        assertEquals(false, AppSettings.unsavedImagesPending);

        // The settings tab's mode switch points the grid at the business folder.
        folderWith(new File(AppSettings.w4bStatusesPath), "biz.jpg");
        showTab(main, 4);
        main.findViewById(R.id.switchWhatsapp).performClick();
        assertEquals(Arrays.asList("biz.jpg"), showTab(main, 0));
    }
}
