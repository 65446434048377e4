/*
 * Hands the folder to AppHost.start and prints AppHost.describe of the returned MainActivity;
 * nothing is asserted, so the run fails only if an exception escapes.
 */
package com.seyyedstar.statussaver_forwhatsappandwhatappbuisness;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the app on the statuses of -Dstatuses=folder and prints
 * the main screen. Left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Without the property the working directory is used.
        MainActivity main = AppHost.start(new File(System.getProperty("statuses", ".")));
        System.out.print(AppHost.describe(main));
    }
}
