/*
 * Robolectric tests for the second tab, which lists the .mp4 statuses of the current status
 * folder. The helpers match ImagesTabTest, but this tab is looked up by the tag "f1". The tests
 * cover the list filter, saving with its toast, done icon and savedFilesPending flag, sharing and
 * playing through the provider, and the refresh when the tab resumes. CopyStatusCoroutine is also
 * run directly through runBlocking, so its boolean result can be checked apart from the UI.
 */
package app.gallery;

import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.folderWith;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.idle;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.row;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.showTab;
import static com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.AppHost;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideosTabTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private MainActivity main;

    /**
     * Builds the status folder from the names, starts the app and shows tab 1.
     */
    private VideosFragment start(String... names) throws Exception {
        main = AppHost.start(folderWith(temp.newFolder(), names));
        showTab(main, 1);
        return (VideosFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    private static int icon(ImageView view) {
        // Reads the resource id the button's drawable was made from, for comparison with save_img
        // or done.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @After
    public void closeWindows() {
        AppHost.closeWindows();
    }

    @Test
    public void listsTheMp4FilesOfTheStatusFolder() throws Exception {
        start("a.mp4", "b.mp4", "c.jpg");
        // c.jpg is in the same folder but is left out, since this tab lists only .mp4 files.
        assertEquals(Arrays.asList("a.mp4", "b.mp4"), showTab(main, 1));
    }

    @Test
    public void saveCopiesTheVideoWithItsToastAndDoneIcon() throws Exception {
        VideosFragment videos = start("a.mp4", "b.mp4");
        VideoViewHolder holder = (VideoViewHolder) row(videos, "a.mp4");
        holder.saveButton.performClick();
        File saved = new File(AppSettings.savedStatusPath, "a.mp4");
        // The copy runs asynchronously; its content must match folderWith's bytes, which are the
        // file's own name.
        waitFor(saved::exists);
        assertArrayEquals("a.mp4".getBytes(), Files.readAllBytes(saved.toPath()));
        assertEquals(R.drawable.done, icon(holder.saveButton));
        assertEquals(main.getString(R.string.File_Saved), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList(saved), AppSettings.savedFiles);
        // savedFilesPending tells the saved tab to add the new copy when it next resumes.
        assertTrue(AppSettings.savedFilesPending);

        // A status gone from its folder is reported as not saved and is not recorded.
        new File(AppHost.statusFolder(), "b.mp4").delete();
        ((VideoViewHolder) row(videos, "b.mp4")).saveButton.performClick();
        // The source for b.mp4 was deleted after the list was built, so the save fails and
        // savedFiles still holds only the first copy.
        assertEquals(main.getString(R.string.Unable_To_Save_File), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList(saved), AppSettings.savedFiles);
    }

    @Test
    public void shareAndTapUseTheAppsProvider() throws Exception {
        VideosFragment videos = start("a.mp4");
        VideoViewHolder holder = (VideoViewHolder) row(videos, "a.mp4");
        holder.shareButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());
        assertEquals(main.getPackageName() + ".provider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        holder.itemView.performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertEquals(main.getPackageName() + ".provider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void resumeRefreshesDeletedCopiesReloadsAfterAModeChangeAndDropsVanishedFiles() throws Exception {
        VideosFragment videos = start("a.mp4", "gone.mp4");
        ((VideoViewHolder) row(videos, "a.mp4")).saveButton.performClick();
        File saved = new File(AppSettings.savedStatusPath, "a.mp4");
        waitFor(saved::exists);
        showTab(main, 2);
        SavedStatusFragment savedTab = (SavedStatusFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        ((SavedFileHolder) row(savedTab, "a.mp4")).deleteButton.performClick();
        // When the tab resumes, the row of the deleted copy shows save_img again and
        // unsavedVideosPending is cleared.
        showTab(main, 1);
        assertEquals(R.drawable.save_img, icon(((VideoViewHolder) row(videos, "a.mp4")).saveButton));
        assertFalse(AppSettings.unsavedVideosPending);

        // A file that vanished from the folder leaves the list when its row binds again.
        new File(AppHost.statusFolder(), "gone.mp4").delete();
        // Rebinding makes each row check its file, so gone.mp4 leaves both the adapter's list and
        // the RecyclerView.
        videos.adapter.notifyDataSetChanged();
        idle();
        assertEquals(Collections.singletonList("a.mp4"), showTab(main, 1));
        assertEquals(1, ((RecyclerView) row(videos, "a.mp4").itemView.getParent()).getChildCount());

        // After business mode is switched on, tab 1 lists only the .mp4 in the business status
        // folder.
        folderWith(new File(AppSettings.w4bStatusesPath), "biz.mp4");
        showTab(main, 4);
        main.findViewById(R.id.switchWhatsapp).performClick();
        assertEquals(Collections.singletonList("biz.mp4"), showTab(main, 1));
    }

    @Test
    public void copyReportsAFailure() throws Exception {
        File in = folderWith(temp.newFolder(), "a.mp4");
        // The output directory "out" is not created beforehand, so the first copy must make it.
        File out = new File(temp.getRoot(), "out");
        Ref.BooleanRef result = new Ref.BooleanRef();
        // runBlocking runs the coroutine to completion on this thread, so result.element can be
        // read right after the call.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new CopyStatusCoroutine(result, in.getPath(), "a.mp4", out.getPath(), RuntimeEnvironment.getApplication(), null));
        // A present source sets result.element to true and leaves a.mp4 in "out".
        assertTrue(result.element);
        assertTrue(new File(out, "a.mp4").exists());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new CopyStatusCoroutine(result, in.getPath(), "missing.mp4", out.getPath(), RuntimeEnvironment.getApplication(), null));
        // The same BooleanRef is reused: a missing source turns it back to false and writes no
        // file.
        assertFalse(result.element);
        assertFalse(new File(out, "missing.mp4").exists());
    }
}
