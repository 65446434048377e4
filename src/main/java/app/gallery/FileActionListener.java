package app.gallery;

import android.view.View;

import java.io.File;

/**
 * Callbacks for save, open and share on a video item.
 */
public interface FileActionListener {
    void onSaveClick(View view, File file, boolean showToast, int position);
    void onItemClick(View view, File file);
    void onShareClick(View view, File file);
}
