/*
 * Wraps the app-private SharedPreferences file "MyPrefs", opened once in the constructor and
 * shared by every call. Writes go through a fresh editor committed with apply(), so the value is
 * visible to reads at once while the disk write finishes in the background. The static getters
 * take the instance explicitly plus a mask that can swap the passed default for a fixed one.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppPreferences {
    @NotNull
    public final SharedPreferences prefs;

    public AppPreferences(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"MyPrefs\", Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    public final void putBoolean(@NotNull String key, boolean value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, value);
        // apply() returns before the disk write ends, so a getBoolean right after already sees the
        // new value.
        editor.apply();
    }

    // Bit 2 of mask set means no default was passed, so false is used
    public static boolean getBoolean(AppPreferences preferences, String key, boolean defaultValue, int mask) {
        // Example: mask 3 gives 3 & 2 = 2, so false is used; mask 0 or 1 keeps defaultValue. A
        // stored value always wins over either default.
        boolean value = (mask & 2) != 0 ? false : defaultValue;
        return preferences.prefs.getBoolean(key, value);
    }

    public final void putInt(@NotNull String key, int value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    // Bit 2 of mask set means no default was passed, so 0 is used
    public static int getInt(AppPreferences preferences, String key, int defaultValue, int mask) {
        // Example: mask 2 turns a defaultValue of 5 into 0, while mask 0 keeps 5.
        int value = (mask & 2) != 0 ? 0 : defaultValue;
        return preferences.prefs.getInt(key, value);
    }
}
