package app.gallery;

import android.view.View;

import java.io.File;

/**
 * Callbacks for play toggling, delete and share on a file item.
 */
public interface FileActionListener {
    void onPlayToggled(View view, File file, boolean playing, int position);
    void onDeleteClick(View view, File file);
    void onShareClick(View view, File file);
}
