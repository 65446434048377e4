package app.gallery;

import android.widget.CompoundButton;

import java.io.File;

/**
 * Stateless, so one shared instance serves every switch.
 */
public final class StatusToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final StatusToggleListener instance = new StatusToggleListener();
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        File file;
        // Checked deletes the directory at autoRefreshPath and unchecked creates it. autoRefreshOn
        // is true exactly when that directory is absent afterwards.
        if (isChecked) {
            String markerPath = AppSettings.autoRefreshPath;
            if (new File(markerPath).exists()) {
                new File(markerPath).delete();
            }
            file = new File(markerPath);
        } else {
            String markerPath = AppSettings.autoRefreshPath;
            if (!new File(markerPath).exists()) {
                new File(markerPath).mkdirs();
            }
            file = new File(markerPath);
        }
        AppSettings.autoRefreshOn = !file.exists();

    }
}
