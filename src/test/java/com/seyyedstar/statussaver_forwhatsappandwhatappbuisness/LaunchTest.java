/*
 * Follows the splash screen's request for all-files access. The splash asks the settings screen
 * for this package, and what it does when that screen returns depends on the access mode, not on
 * the result code. A refusal leaves the splash on screen with a toast; a grant shows progress,
 * starts the main screen and finishes the splash.
 */
package com.seyyedstar.statussaver_forwhatsappandwhatappbuisness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void closeWindows() {
        AppHost.closeWindows();
    }

    @Test
    public void allFilesAccessIsAskedForAndTheAnswerDecides() throws Exception {
        // newDevice resets access to its default mode, so the splash has to ask.
        AppHost.newDevice();
        Activity splash = AppHost.launchApp();
        ShadowActivity.IntentForResult ask = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, ask.intent.getAction());
        assertEquals("package:" + splash.getPackageName(), ask.intent.getDataString());
        // Cleared so that the checks below see only activities started after the result.
        shadowOf(splash).clearNextStartedActivities();

        // Refused: a toast, and the app stays on the splash screen.
        shadowOf(splash).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertEquals(splash.getString(R.string.Permission_is_required_to_run_the_App), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Allowed: the progress shows and the main screen follows.
        AppHost.grantAllFilesAccess();
        // The result is RESULT_CANCELED again; only the granted mode differs from the refused
        // case.
        shadowOf(splash).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progress).getVisibility());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
