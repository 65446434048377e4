// Stand-in for ExoPlayer's utilities: only the members this project calls.
package k5;

import android.os.Build;

public class e0_2 {
    /** The device's API level. */
    public static int a = Build.VERSION.SDK_INT;
}
