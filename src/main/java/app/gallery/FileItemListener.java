package app.gallery;

import android.view.View;

import java.io.File;

/**
 * Callbacks for tap, selection change and long press on a file item.
 */
public interface FileItemListener {
    void onItemClick(View view, File file, int position);
    void onItemSelectChanged(View view, File file, boolean selected, int position);
    void onItemLongClick(View view, File file);
}
