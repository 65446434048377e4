/*
 * Sets up and drives the app under Robolectric for the screen tests. newDevice wipes a fixed temp
 * storage and resets the static state, and addStatuses and grantAllFilesAccess then prepare the
 * device. launch starts activities and remembers their controllers, so later lifecycle moves and
 * closeWindows can reach them. The tab helpers read a list tab's files straight from its adapter,
 * always after idle has run pending layout.
 */
package com.seyyedstar.statussaver_forwhatsappandwhatappbuisness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Plays Android's part in starting the app under Robolectric: a new process on an emulated
 * storage, statuses on it, all-files access, the launcher activity and the activities it starts.
 */
public final class AppHost {
    /**
     * Holds every activity that launch started, keyed by the activity; newProcess empties it, and
     * leaveAndReturn needs an entry for its activity.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** An empty emulated storage at one fixed place, and a new process of the app. */
    public static void newDevice() throws IOException {
        File storage = new File(System.getProperty("java.io.tmpdir"), "emulated");
        if (storage.exists()) {
            // Files.walk lists a folder before its contents, so the reverse order deletes children
            // first and each folder is empty when its turn comes.
            try (Stream<java.nio.file.Path> paths = Files.walk(storage.toPath())) {
                paths.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.addExternalDir("emulated");
        // Sets access back to the default mode, so a launched splash asks for access until
        // grantAllFilesAccess is called.
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        newProcess();
    }

    /** The app's static state as a new process has it. */
    public static void newProcess() {
        // Each static the app keeps is set back here to its starting value, since nothing else in
        // these tests resets it between launches.
        controllers.clear();
        ImagesFragment.instance = null;
        VideosFragment.instance = null;
        SavedStatusFragment.instance = null;
        AboutFragment.instance = null;
        AppSettings.businessChosen = true;
        AppSettings.unsavedVideosPending = false;
        AppSettings.refreshOnReturn = true;
        AppSettings.autoRefreshOn = false;
        AppSettings.savedFilesPending = false;
        AppSettings.unsavedImagesPending = false;
        AppSettings.positionsByName.clear();
        AppSettings.unsavedVideoPositions.clear();
        AppSettings.unsavedImagePositions.clear();
        AppSettings.savedFiles.clear();
    }

    /** The status folder of the mode that the settings tab's marker selects. */
    public static File statusFolder() {
        // The mode depends on whether the marker file at businessPath exists. From SDK 29 the
        // newer status paths apply, and below it the legacy ones.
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
        // listFiles gives null for a missing folder, in which case nothing is copied; subfolders
        // are skipped.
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
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    private static void allFilesAccess(int mode) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                context.getApplicationInfo().uid, context.getPackageName(), mode);
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launchApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that the intent names, as Android does. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class named in the intent is loaded by name, so an intent that points at something
        // other than an Activity fails here with ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start and resume and makes it visible before the
        // controller is stored.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Takes the started activities' windows away, so work that ends after a test lays out nothing. */
    public static void closeWindows() {
        for (Activity activity : controllers.keySet()) {
            View decor = activity.getWindow().getDecorView();
            if (decor.getParent() != null) {
                activity.getWindowManager().removeViewImmediate(decor);
            }
        }
    }

    /** The user leaves the activity for another app and comes back to it. */
    public static void leaveAndReturn(Activity activity) {
        // This is the full lifecycle path of leaving and coming back, in the order Android calls
        // it. The activity must have come from launch; otherwise get returns null and this line
        // throws.
        controllers.get(activity).pause().stop().restart().start().resume();
        idle();
    }

    /** Follows the activities that each activity starts, up to the main screen. */
    public static MainActivity followToMain(Activity activity) throws ClassNotFoundException {
        while (!(activity instanceof MainActivity)) {
            // Each activity is expected to have started the next one itself. That intent is
            // launched, and the loop goes on until a MainActivity appears.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                throw new IllegalStateException(activity.getClass().getSimpleName() + " started nothing");
            }
            activity = launch(next);
        }
        // Clears what the main screen started while opening, so a test's later
        // getNextStartedActivity sees only what the test caused.
        shadowOf(activity).clearNextStartedActivities();
        return (MainActivity) activity;
    }

    /** The start command: a new device with these statuses, access granted, up to the main screen. */
    public static MainActivity start(File folder) throws Exception {
        // The order matters. newDevice wipes storage and statics, so statuses go in after it, and
        // access is granted before launch so the start runs as on a device that already allows it.
        newDevice();
        addStatuses(folder);
        grantAllFilesAccess();
        return followToMain(launchApp());
    }

    /** A folder holding a small file of each name. */
    public static File folderWith(File folder, String... names) throws IOException {
        folder.mkdirs();
        for (String name : names) {
            // Each file's content is the bytes of its own name, so a copy can be checked against
            // the name.
            Files.write(new File(folder, name).toPath(), name.getBytes());
        }
        return folder;
    }

    /** Idles the main thread until the condition holds, as background copies finish. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of 20 ms real sleep, each followed by half a second of
        // main-looper time, so background threads and the results they post both get to run.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The list tab's row that shows the named file. */
    public static RecyclerView.ViewHolder row(Fragment tab, String name) {
        // Row i of the list shows entry i of the adapter's files; a name missing from that list
        // fails the test.
        RecyclerView list = findList(tab.getView());
        List<File> files = files(tab);
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getName().equals(name)) {
                return list.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewGroup) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Runs the main thread's due work, including a few frames of layout. */
    public static void idle() {
        // Moves the main looper's clock 500 ms ahead, running every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Shows the tab and returns the sorted names of its list's files, or null for other tabs. */
    public static List<String> showTab(MainActivity activity, int position) {
        // Without a smooth scroll the page switches at once, so idle is enough for its fragment to
        // be ready.
        activity.binding.viewPager.setCurrentItem(position, false);
        idle();
        // The pager's fragments are found under the tag "f" plus their position.
        List<File> files = files(activity.getSupportFragmentManager().findFragmentByTag("f" + position));
        if (files == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        names.sort(null);
        return names;
    }

    /** The files of a list tab, or null for other tabs. */
    public static List<File> files(Fragment page) {
        if (page instanceof ImagesFragment) {
            return ((ImagesFragment) page).adapter.files;
        } else if (page instanceof VideosFragment) {
            return ((VideosFragment) page).adapter.files;
        } else if (page instanceof SavedStatusFragment) {
            return ((SavedStatusFragment) page).adapter.files;
        }
        return null;
    }

    /** What the main screen shows: each tab's title and, for the list tabs, their files. */
    public static String describe(MainActivity activity) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < activity.binding.tabLayout.getTabCount(); i++) {
            text.append(activity.binding.tabLayout.getTabAt(i).getText());
            List<String> names = showTab(activity, i);
            if (names != null) {
                // A list tab gives a line such as "title: a.jpg, b.jpg", an empty list tab gives
                // "title: (none)", and other tabs give just their title.
                text.append(": ").append(names.isEmpty() ? "(none)" : String.join(", ", names));
            }
            text.append('\n');
        }
        // Shows tab 0 again after visiting every tab, so the screen is left where it started.
        activity.binding.viewPager.setCurrentItem(0, false);
        idle();
        return text.toString();
    }
}
