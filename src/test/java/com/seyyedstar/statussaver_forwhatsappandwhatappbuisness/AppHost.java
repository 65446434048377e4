package com.seyyedstar.statussaver_forwhatsappandwhatappbuisness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import app.gallery.AboutFragment;
import app.gallery.AppSettings;
import app.gallery.ImagesFragment;
import app.gallery.SavedStatusFragment;
import app.gallery.VideosFragment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Plays Android's part in starting the app under Robolectric: a new process on an emulated
 * storage, statuses on it, all-files access, the launcher activity and the activities it starts.
 */
public final class AppHost {

    /**
     * An empty emulated storage at one fixed place, and the app's process state as a new process
     * has it.
     */
    public static void newDevice() throws IOException {
        File storage = new File(System.getProperty("java.io.tmpdir"), "emulated");
        if (storage.exists()) {
            try (Stream<java.nio.file.Path> paths = Files.walk(storage.toPath())) {
                paths.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.addExternalDir("emulated");
        ImagesFragment.instance = null;
        VideosFragment.instance = null;
        SavedStatusFragment.instance = null;
        AboutFragment.instance = null;
        AppSettings.whatsappMode = true;
        AppSettings.savedMode = false;
        AppSettings.autoRefreshEnabled = true;
        AppSettings.loaded = false;
        AppSettings.businessMode = false;
        AppSettings.fontLoaded = false;
        AppSettings.resourceCounts.clear();
        AppSettings.selectedIds.clear();
        AppSettings.savedIds.clear();
        AppSettings.savedFiles.clear();
    }

    /** The status folder of the mode that the settings tab's marker selects. */
    public static File statusFolder() {
        boolean business = new File(AppSettings.businessPath).exists();
        if (Build.VERSION.SDK_INT >= 29) {
            return new File(business ? AppSettings.w4bStatusesPath : AppSettings.whatsappStatusesPath);
        }
        return new File(business ? AppSettings.businessLegacyPath : AppSettings.whatsappLegacyPath);
    }

    /** Copies the files of folder into the status folder of the current mode. */
    public static void addStatuses(File folder) throws IOException {
        File statuses = statusFolder();
        statuses.mkdirs();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    Files.copy(file.toPath(), new File(statuses, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** What the all-files access screen of the settings app does when the user allows it. */
    public static void grantAllFilesAccess() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                context.getApplicationInfo().uid, context.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launchApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that the intent names, as Android does. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Follows the activities that each activity starts, up to the main screen. */
    public static MainActivity followToMain(Activity activity) throws ClassNotFoundException {
        while (!(activity instanceof MainActivity)) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                throw new IllegalStateException(activity.getClass().getSimpleName() + " started nothing");
            }
            activity = launch(next);
        }
        return (MainActivity) activity;
    }

    /** The start command: a new device with these statuses, access granted, up to the main screen. */
    public static MainActivity start(File folder) throws Exception {
        newDevice();
        addStatuses(folder);
        grantAllFilesAccess();
        return followToMain(launchApp());
    }

    /** Runs the main thread's due work, including a few frames of layout. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Shows the tab and returns the sorted names of its list's files, or null for other tabs. */
    public static List<String> showTab(MainActivity activity, int position) {
        activity.binding.viewPager.setCurrentItem(position, false);
        idle();
        Object page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        List<File> files;
        if (page instanceof ImagesFragment) {
            files = ((ImagesFragment) page).adapter.files;
        } else if (page instanceof VideosFragment) {
            files = ((VideosFragment) page).adapter.files;
        } else if (page instanceof SavedStatusFragment) {
            files = ((SavedStatusFragment) page).adapter.files;
        } else {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        names.sort(null);
        return names;
    }

    /** What the main screen shows: each tab's title and, for the list tabs, their files. */
    public static String describe(MainActivity activity) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < activity.binding.tabLayout.getTabCount(); i++) {
            text.append(activity.binding.tabLayout.getTabAt(i).getText());
            List<String> names = showTab(activity, i);
            if (names != null) {
                text.append(": ").append(names.isEmpty() ? "(none)" : String.join(", ", names));
            }
            text.append('\n');
        }
        activity.binding.viewPager.setCurrentItem(0, false);
        idle();
        return text.toString();
    }
}
