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
            String str = AppSettings.autoRefreshPath;
            if (new File(str).exists()) {
                new File(str).delete();
            }
            file = new File(str);
        } else {
            String str2 = AppSettings.autoRefreshPath;
            if (!new File(str2).exists()) {
                new File(str2).mkdirs();
            }
            file = new File(str2);
        }
        AppSettings.autoRefreshOn = !file.exists();

    }
}
