/*
 * Handles the result of the storage-access request for SplashScreen. When all-files access is
 * granted, it shows the loading view and resumes startup; otherwise it shows a toast.
 */
package app.gallery;

import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.SplashScreen;

public final class StoragePermissionCallback implements ActivityResultCallback {
    public final SplashScreen splashScreen;

    public StoragePermissionCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onActivityResult(Object result) {
        SplashScreen activity = splashScreen;
        ActivityResult activityResult = (ActivityResult) result;
        // The check is strictly greater than R, so on Android R itself and below the callback
        // returns without a toast and without continuing startup.
        if (!(Build.VERSION.SDK_INT > Build.VERSION_CODES.R)) return;
        if (!Environment.isExternalStorageManager()) {
            Toast.makeText(activity, activity.getString(R.string.Permission_is_required_to_run_the_App), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.getLoadingView().setVisibility(View.VISIBLE);
        activity.continueStartup();
    }
}
