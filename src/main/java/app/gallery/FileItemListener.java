package app.gallery;

import android.view.View;

import java.io.File;

/**
 * Callbacks for tap, save and share on an image item.
 */
public interface FileItemListener {
    void onItemClick(View view, File file, int position);
    void onSaveClick(View view, File file, boolean showToast, int position);
    void onShareClick(View view, File file);
}
