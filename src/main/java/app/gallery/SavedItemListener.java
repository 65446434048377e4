/*
 * Callbacks a saved-file list item uses to ask its host to delete, open or share a file; the View
 * gives the host a Context.
 */
package app.gallery;

import android.view.View;

import java.io.File;

public interface SavedItemListener {
    void delete(View v, File file);

    void open(View v, File file);

    void share(View v, File file);
}
