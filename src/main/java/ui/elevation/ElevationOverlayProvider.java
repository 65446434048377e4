package ui.elevation;

import android.content.Context;

import androidx.appcompat.widget.l_2;

import com.google.android.material.R;

import theme.AttributeResolver;

/**
 * Theme values are read once in the constructor into final fields, so later theme changes on the
 * context are not reflected.
 */
public class ElevationOverlayProvider {
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        this.elevationOverlayEnabled = AttributeResolver.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = l_2.f(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = l_2.f(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
