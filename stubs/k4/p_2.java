// Stand-in for ExoPlayer's codec utilities: only the members this project calls.
package k4;

import java.util.regex.Pattern;

public class p_2 {
    /** The number of a codec profile. */
    public static final Pattern a = Pattern.compile("\\d+");

    /** The codecs of the device could not be queried. */
    public static class c_2 extends Exception {
        public c_2(String message) {
            super(message);
        }
    }

    /** Scores a codec; higher scores are preferred. */
    public interface g_2 {
        int b(Object codecInfo);
    }
}
