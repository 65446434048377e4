// Stand-in for ExoPlayer's extractors factory: only the members this project calls.
package y3;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.g_2;

import java.util.Map;

public interface e_2 {
    g_2[] c();

    g_2[] d(Uri uri, Map responseHeaders);
}
