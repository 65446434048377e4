/*
 * Runs the whole start, from a status folder to the main screen, and checks that the screen shows
 * five tabs and lists the images on the first one.
 */
package com.seyyedstar.statussaver_forwhatsappandwhatappbuisness;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void closeWindows() {
        AppHost.closeWindows();
    }

    @Test
    public void startReachesMainScreenWithStatuses() throws Exception {
        File folder = temp.newFolder();
        for (String name : new String[] {"a.jpg", "b.jpg", "c.mp4"}) {
            // Three small files go in: two images and one video.
            Files.write(new File(folder, name).toPath(), new byte[] {1, 2, 3});
        }
        MainActivity main = AppHost.start(folder);
        assertEquals(5, main.binding.tabLayout.getTabCount());
        // c.mp4 must not appear here, since the first tab lists only the jpg files.
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), AppHost.showTab(main, 0));
    }
}
