/*
 * Checks that ElevationOverlayProvider reads the overlay flag, the overlay and surface colours,
 * and the display density from the theme of the context it is built with.
 */
package ui.elevation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ElevationOverlayProviderTest {

    @Test
    public void readsOverlayFlagColorsAndDensityFromTheTheme() {
        ElevationOverlayProvider dark = new ElevationOverlayProvider(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents));
        // The dark Material theme turns the overlay on, with white over a 0xFF121212 surface.
        assertTrue(dark.elevationOverlayEnabled);
        assertEquals(0xFFFFFFFF, dark.elevationOverlayColor);
        assertEquals(0xFF121212, dark.surfaceColor);
        // The xhdpi qualifier gives a density of 2.
        assertEquals(2f, dark.displayDensity, 0f);

        ElevationOverlayProvider light = new ElevationOverlayProvider(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light));
        assertFalse(light.elevationOverlayEnabled);
        // Only the overlay flag and the surface colour are checked for the light theme.
        assertEquals(0xFFFFFFFF, light.surfaceColor);

        // A theme without the attributes gives the defaults.
        ElevationOverlayProvider plain = new ElevationOverlayProvider(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_DeviceDefault));
        assertFalse(plain.elevationOverlayEnabled);
        assertEquals(0, plain.elevationOverlayColor);
        // Absent attributes fall back to false and 0 rather than throwing.
        assertEquals(0, plain.surfaceColor);
    }
}
