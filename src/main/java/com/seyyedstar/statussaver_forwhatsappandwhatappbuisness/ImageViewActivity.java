/*
 * Loads the image file into the view with Glide. It sets a ViewClickHandler on the save button and
 * an ItemClickListener holding the file's Uri on the share button, and while the help flag is
 * unset it shows a tap-target tour over the save button. saveFile copies through
 * CopyStatusCoroutine, which reports success in a shared BooleanRef, then updates AppSettings and
 * sets the activity result.
 */
package com.seyyedstar.statussaver_forwhatsappandwhatappbuisness;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.ViewClickHandler;
import app.gallery.AppSettings;
import app.gallery.CopyStatusCoroutine;
import app.gallery.ItemClickListener;
import app.gallery.ShareHelpCallback;

import com.bumptech.glide.Glide;
import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Full-screen viewer of one image, given by the "Uri" (path) and "name" extras, with save and
 * share buttons. A save sets the result extra "saved" for the screen that opened it.
 */
public final class ImageViewActivity extends AppCompatActivity {
    public static int DEFAULT_FLAGS;
    public String fileName;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public FloatingActionButton shareButton;
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        // getStringExtra returns null when the "Uri" extra is missing, and new File(null) throws
        // NullPointerException, so the opening intent must carry it.
        file = new File(getIntent().getStringExtra("Uri"));
        // fileName becomes the name of the saved copy and is passed to new File in saveFile, so it
        // must be set there too.
        fileName = getIntent().getStringExtra("name");
        Glide.with(this).load(file).into((ImageView) findViewById(R.id.image));

        FloatingActionButton saveButton = findViewById(R.id.saveButton);
        shareButton = findViewById(R.id.shareButton);
        saveButton.setOnClickListener(new ViewClickHandler(this));
        shareButton.setOnClickListener(new ItemClickListener(this, Uri.fromFile(file)));

        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // The flag defaults to false, so the tour appears on each opening until something stores
        // showHelpOtherActivity as true; this method only reads it.
        if (!sharedPreferences.getBoolean("showHelpOtherActivity", false)) {
            // With cancelable(false), a tap outside the target does not dismiss the tour.
            TapTarget target = TapTarget.forView(saveButton, getString(R.string.save_help_title), getString(R.string.save_help_text))
                    .cancelable(false)
                    .outerCircleColor(R.color.teal_200)
                    .targetCircleColor(R.color.black);
            TapTargetView.showFor(this, target, new ShareHelpCallback(this));
        }
    }

    /**
     * Copies the shown file into the saved folder unless a file of that name is there already, and
     * reports the save to the opening screen; a failed copy is reported here only.
     */
    public void saveFile() {
        // When a file of that name is already in the saved folder, no copy is made but the result
        // is still set below.
        if (!new File(AppSettings.savedStatusPath, fileName).exists()) {
            Ref.BooleanRef saved = new Ref.BooleanRef();
            try {
                // runBlocking holds the calling thread until the coroutine on the IO dispatcher
                // finishes; saved.element starts false and stays false unless the coroutine sets
                // it.
                BuildersKt.runBlocking(Dispatchers.getIO(),
                        new CopyStatusCoroutine(saved, file.getParent(), fileName, AppSettings.savedStatusPath, this, null));
            } catch (InterruptedException e) {
                // An interrupt counts as a failed save.
                saved.element = false;
            }
            if (!saved.element) {
                Toast.makeText(this, R.string.Unable_To_Save_File, Toast.LENGTH_SHORT).show();
                return;
            }
            // The saved list and the pending flag are updated only after a successful copy.
            AppSettings.savedFiles.add(new File(AppSettings.savedStatusPath, fileName));
            AppSettings.savedFilesPending = true;
            Toast.makeText(this, R.string.File_Saved, Toast.LENGTH_SHORT).show();
        }
        // Reached both after a new save and when the file already existed, so the opener gets
        // saved=true either way; a failed copy has already returned and leaves the result unset.
        setResult(RESULT_OK, new Intent().putExtra("saved", true));
    }
}
