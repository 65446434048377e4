/*
 * Inflates activity_main with no parent and looks up its five child views once in the constructor,
 * so callers read fields rather than calling findViewById again. The inflated root must be a
 * LinearLayout, or the cast in inflate throws ClassCastException.
 */
package com.example.statussaver_forwhatsappandwhatappbuisness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.example.statussaver_forwhatsappandwhatappbuisness.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_main: the tab strip, the pager and the three top buttons.
 */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View refreshButton;
    public final View openWhatsappButton;
    public final View openBusinessButton;

    private ActivityMainBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id that the layout lacks, so any of these fields can be
        // null.
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.refreshButton = root.findViewById(R.id.refreshButton);
        this.openWhatsappButton = root.findViewById(R.id.openWhatsappButton);
        this.openBusinessButton = root.findViewById(R.id.openBusinessButton);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached here; setContentView attaches the root later.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
