// Stand-in for ExoPlayer's extractors factory helpers: only the members this project calls.
package y3;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.g_2;

import java.util.Map;

public class d_2 {
    /** The factory's extractors for a URI: the same as for any media. */
    public static g_2[] a(e_2 factory, Uri uri, Map responseHeaders) {
        return factory.c();
    }

    /** The extractors of the empty factory: none. */
    public static g_2[] b() {
        return new g_2[0];
    }
}
