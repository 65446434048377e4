/*
 * Reads the elevation overlay switch, the overlay color and the surface color from the context's
 * theme once, falling back to false and 0 when an attribute does not resolve, and keeps the
 * display density alongside them.
 */
package ui.elevation;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.R;

import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayProvider {
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // The density is copied at construction, so a later change in display metrics needs a new
        // instance.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
