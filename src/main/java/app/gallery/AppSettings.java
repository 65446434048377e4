package app.gallery;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Process-wide state held in unsynchronized static fields that any screen can change.
 * positionsByName maps a file name to its row in the images or videos tab. When the saved tab
 * deletes a file, that row goes to unsavedImagePositions or unsavedVideoPositions and the matching
 * pending flag is set, so the tab rebinds the row on resume. A save adds the new file to savedFiles
 * and sets savedFilesPending for the saved tab.
 */
public final class AppSettings {
    public static final Companion Companion = new Companion(null);
    public static HashMap<String, Integer> positionsByName = new HashMap<>();
    public static ArrayList<Integer> unsavedVideoPositions = new ArrayList<>();
    public static ArrayList<Integer> unsavedImagePositions = new ArrayList<>();
    public static ArrayList<File> savedFiles = new ArrayList<>();
    public static boolean businessChosen = true;
    public static boolean unsavedVideosPending;
    public static boolean refreshOnReturn = true;
    public static boolean autoRefreshOn;
    public static boolean savedFilesPending;
    public static boolean unsavedImagesPending;
    public static final String autoRefreshPath;
    public static final String whatsappLegacyPath;
    public static final String whatsappStatusesPath;
    public static final String businessLegacyPath;
    public static final String businessPath;
    public static final String savedStatusPath;
    public static final String w4bStatusesPath;

    static {
        // Paths are fixed once at class load from the external storage root. They cover both the
        // Android/media status folders and the older root-level ones.
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Hidden marker files; AboutFragment reads the existence of .AutoRefresh as auto refresh
        // being off.
        autoRefreshPath = absolutePath + "/SavedStatus/Settings/.AutoRefresh";
        businessPath = absolutePath + "/SavedStatus/Settings/.Business";
        whatsappStatusesPath = absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
        whatsappLegacyPath = absolutePath + "/WhatsApp/Media/.Statuses";
        savedStatusPath = absolutePath + "/SavedStatus";
        w4bStatusesPath = absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
        businessLegacyPath = absolutePath + "/WhatsApp Business/Media/.Statuses";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
