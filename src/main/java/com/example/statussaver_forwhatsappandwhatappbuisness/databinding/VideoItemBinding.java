/*
 * Inflates video_item and wraps its ConstraintLayout root, attaching the root to parent with
 * addView only when attachToParent is true.
 */
package com.example.statussaver_forwhatsappandwhatappbuisness.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;

/**
 * View binding of video_item.
 */
public final class VideoItemBinding {
    public final ConstraintLayout root;

    private VideoItemBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the attach decision here, so a recycler can pass its parent
        // with attachToParent false.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VideoItemBinding(root);
    }
}
