/*
 * Provides two shared singletons, kinds 0 and 5, whose interface methods mostly forward to fixed
 * calls. b(Object) calls b() on a listener cast to a drm e_2.a_2, d(Uri, Map) passes this to
 * y3.d_2.a, and get() returns m2_2.m().
 */
package app.dispatch;

import android.net.Uri;

import com.adivery.sdk.k3_2;
import com.adivery.sdk.m2_2;

import java.util.Map;

import k5.g_2;

/**
 * Shared callback object; the extractors created by {@link #c()} depend on {@link #kind}.
 */
public final class ExtractorProvider implements k3_2, g_2, y3.e_2 {
    public static final ExtractorProvider FACTORY_ZERO = new ExtractorProvider(0);

    public static final ExtractorProvider FACTORY_FIVE = new ExtractorProvider(5);

    public final int kind;

    public ExtractorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public com.google.android.exoplayer2.extractor.g_2[] c() {
        // Kind 4 returns the array from y3.d_2.b(). Every other kind, 0 and 5 included, returns a
        // new array holding one f4.i_2 built with 0.
        return this.kind != 4 ? new com.google.android.exoplayer2.extractor.g_2[] { new f4.i_2(0) } : y3.d_2.b();
    }

    @Override
    public void b(Object listener) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) listener).b();
    }

    @Override
    public com.google.android.exoplayer2.extractor.g_2[] d(Uri uri, Map responseHeaders) {
        return y3.d_2.a(this, uri, responseHeaders);
    }

    @Override
    public Object get() {
        return m2_2.m();
    }

}
