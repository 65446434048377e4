/*
 * Stores the about screen's root and five views exactly as the caller passes them. It does no
 * inflation and no lookups, and it makes no null checks.
 */
package com.example.statussaver_forwhatsappandwhatappbuisness.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_about; AboutFragment looks the views up and hands them in.
 */
public final class FragmentAboutBinding {
    public final ConstraintLayout root;
    public final SwitchCompat autoRefreshButton;
    public final Button delAd;
    public final Button openWhatsapp;
    public final Button openWhatsappB;
    public final TextView switchWhatsapp;

    /**
     * The three Button parameters share a type, so passing them in the wrong order still compiles
     * but binds the wrong buttons.
     */
    public FragmentAboutBinding(ConstraintLayout root, SwitchCompat autoRefreshButton, Button delAd,
            Button openWhatsapp, Button openWhatsappB, TextView switchWhatsapp) {
        this.root = root;
        this.autoRefreshButton = autoRefreshButton;
        this.delAd = delAd;
        this.openWhatsapp = openWhatsapp;
        this.openWhatsappB = openWhatsappB;
        this.switchWhatsapp = switchWhatsapp;
    }
}
