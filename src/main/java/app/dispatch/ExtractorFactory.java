/*
 * Provides shared singletons with kind codes 0, 1, 3 and 6 that implement several unrelated
 * callback interfaces. Most methods ignore kind and forward to a fixed call. a_6 hands a Throwable
 * to n_2.a and returns its result. b(Object) calls a() on a listener cast to a drm e_2.a_2. d(Uri,
 * Map) passes this to y3.d_2.a, and get() returns f2_2.m().
 */
package app.dispatch;

import android.net.Uri;

import com.adivery.sdk.f2_2;
import com.adivery.sdk.i3_2;
import com.adivery.sdk.k3_2;

import java.util.Map;

import k5.g_2;
import k5.o_2;

/**
 * Shared callback object; the extractors created by {@link #c()} depend on {@link #kind}.
 */
public final class ExtractorFactory implements k3_2, i3_2, o_2.b_2, g_2, y3.e_2 {
    public static final ExtractorFactory FACTORY_ZERO = new ExtractorFactory(0);

    public static final ExtractorFactory FACTORY_ONE = new ExtractorFactory(1);

    public static final ExtractorFactory FACTORY_THREE = new ExtractorFactory(3);

    public static final ExtractorFactory FACTORY_SIX = new ExtractorFactory(6);

    public final int kind;

    public ExtractorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a_6(Object throwable) {
        return com.adivery.sdk.n_2.a((Throwable) throwable);
    }

    @Override
    public void a(Object target, k5.k_2 flags) {
        t3.t_2 listener = (t3.t_2) target;
    }

    @Override
    public void b(Object listener) {
        ((com.google.android.exoplayer2.drm.e_2.a_2) listener).a();
    }

    @Override
    public com.google.android.exoplayer2.extractor.g_2[] c() {
        // Only kind 5 builds a z3.a_2; any other kind, each of the four constants included, builds
        // a j4.a_2. Each call returns a new one-element array.
        switch (this.kind) {
            case 5:
                return new com.google.android.exoplayer2.extractor.g_2[] { new z3.a_2() };
            default:
                return new com.google.android.exoplayer2.extractor.g_2[] { new j4.a_2() };
        }
    }

    @Override
    public com.google.android.exoplayer2.extractor.g_2[] d(Uri uri, Map responseHeaders) {
        return y3.d_2.a(this, uri, responseHeaders);
    }

    @Override
    public Object get() {
        return f2_2.m();
    }

}
