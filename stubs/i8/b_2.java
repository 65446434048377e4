// Stand-in for the Poolakey billing library's store check: only the members this project calls.
package i8;

import android.content.Context;

public final class b_2 {
    /** Whether the store app is installed. */
    public static boolean a(Context context) {
        return p.x_2.n(context, "com.farsitel.bazaar") != null;
    }
}
