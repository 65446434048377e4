// Stand-in for ExoPlayer's log: only the members this project calls.
package k5;

import android.util.Log;

public class p_2 {
    public static void b(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
