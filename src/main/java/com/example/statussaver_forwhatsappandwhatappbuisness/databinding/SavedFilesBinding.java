/*
 * Inflates saved_files and wraps its ConstraintLayout root. Inflation is always detached, and when
 * attachToParent is true this class adds the root to parent itself, so a null parent then throws.
 */
package com.example.statussaver_forwhatsappandwhatappbuisness.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;

/**
 * View binding of saved_files.
 */
public final class SavedFilesBinding {
    public final ConstraintLayout root;

    private SavedFilesBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static SavedFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent only supply layout params, and those are skipped when parent
        // is null.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.saved_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SavedFilesBinding(root);
    }
}
