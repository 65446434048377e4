/*
 * Provides six shared singletons, kind codes 0, 1, 2, 5, 6 and 7, each acting as result callback,
 * listener notifier, extractor factory and supplier. Kind selects the branch in b(Object) and c().
 * a(Object) hands the result, cast to Void, to y0_2.a; d(Uri, Map) passes this to y3.d_2.a; and
 * get() returns i2_2.m().
 */
package app.dispatch;

import android.net.Uri;

import com.adivery.sdk.h3_2;
import com.adivery.sdk.i2_2;
import com.adivery.sdk.k3_2;
import com.adivery.sdk.y0_2;

import java.util.Map;

import k5.g_2;

/**
 * Shared callback object; the extractors created by {@link #c()} depend on {@link #kind}.
 */
public final class MediaExtractorFactory implements k3_2, h3_2, g_2, y3.e_2 {
    public static final MediaExtractorFactory FACTORY_ZERO = new MediaExtractorFactory(0);

    public static final MediaExtractorFactory FACTORY_ONE = new MediaExtractorFactory(1);

    public static final MediaExtractorFactory FACTORY_TWO = new MediaExtractorFactory(2);

    public static final MediaExtractorFactory FACTORY_FIVE = new MediaExtractorFactory(5);

    public static final MediaExtractorFactory FACTORY_SIX = new MediaExtractorFactory(6);

    public static final MediaExtractorFactory FACTORY_SEVEN = new MediaExtractorFactory(7);

    public final int kind;

    public MediaExtractorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object result) {
        // A Void can only be null, so the cast passes null through and throws a ClassCastException
        // for any other object.
        y0_2.a((Void) result);
    }

    @Override
    public void b(Object listener) {
        // Kind 4 casts the listener to a drm e_2.a_2 and calls c(). Any other kind treats it as a
        // source s_2.c_2 and calls a() on its field b. The listener's class must therefore match
        // the kind.
        switch (this.kind) {
            case 4:
                ((com.google.android.exoplayer2.drm.e_2.a_2) listener).c();
                return;
            default:
                ((com.google.android.exoplayer2.source.s_2.c_2) listener).b.a();
                return;
        }
    }

    @Override
    public com.google.android.exoplayer2.extractor.g_2[] c() {
        // Kind 5 (FACTORY_FIVE) builds an a4.b_2 with 0; every other kind builds a g4.c_2.
        switch (this.kind) {
            case 5:
                return new com.google.android.exoplayer2.extractor.g_2[] { new a4.b_2(0) };
            default:
                return new com.google.android.exoplayer2.extractor.g_2[] { new g4.c_2() };
        }
    }

    @Override
    public com.google.android.exoplayer2.extractor.g_2[] d(Uri uri, Map responseHeaders) {
        return y3.d_2.a(this, uri, responseHeaders);
    }

    @Override
    public Object get() {
        return i2_2.m();
    }

}
