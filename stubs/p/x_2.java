// Stand-in for the Poolakey billing library's package lookup: only the members this project calls.
package p;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class x_2 {
    /** The installed package's info, or null when it is not installed. */
    public static PackageInfo n(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
