/*
 * The permission launcher is registered in a field initializer, which runs before onCreate,
 * because the activity result API needs registration before the activity starts. onCreate either
 * opens the system all-files access settings for this package or shows the progress view and
 * continues at once. continueStartup opens MainActivity and finishes the splash, so back does not
 * come here.
 */
package com.seyyedstar.statussaver_forwhatsappandwhatappbuisness;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.gallery.SplashClickListener;
import app.gallery.StoragePermissionCallback;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;

/**
 * Launcher screen. Above API 30 it asks for all-files access first; the answer comes back
 * through StoragePermissionCallback, which continues the startup once access is there.
 */
public final class SplashScreen extends AppCompatActivity {
    public static int state;
    private View loadingView;
    private final ActivityResultLauncher<Intent> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StoragePermissionCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadingView = findViewById(R.id.progress);
        findViewById(R.id.splashRoot).setOnClickListener(SplashClickListener.INSTANCE);
        // The check runs at every creation, so when access is already granted no settings page
        // opens.
        if (Build.VERSION.SDK_INT > 30 && !Environment.isExternalStorageManager()) {
            permissionLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
        } else {
            loadingView.setVisibility(View.VISIBLE);
            continueStartup();
        }
    }

    /**
     * Null until onCreate has run.
     */
    public View getLoadingView() {
        return loadingView;
    }

    public void continueStartup() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
