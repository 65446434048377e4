/*
 * Provides five shared singletons, kinds 0, 1, 2, 4 and 5, each serving at once as a five-int
 * predicate, an extractor factory and a supplier. Only c() looks at kind. d(Uri, Map) passes this
 * instance with the uri and headers to y3.d_2.a, and get() returns l2_2.m().
 */
package app.dispatch;

import android.net.Uri;

import com.adivery.sdk.k3_2;
import com.adivery.sdk.l2_2;
import com.google.android.exoplayer2.extractor.g_2;

import java.util.Collections;
import java.util.Map;

/**
 * Shared callback object; the extractors created by {@link #c()} depend on {@link #kind}.
 */
public final class Id3ExtractorFactory implements k3_2, y3.e_2, com.google.android.exoplayer2.metadata.id3.a_2.a_3 {
    public static final Id3ExtractorFactory FACTORY_ZERO = new Id3ExtractorFactory(0);

    public static final Id3ExtractorFactory FACTORY_ONE = new Id3ExtractorFactory(1);

    public static final Id3ExtractorFactory FACTORY_TWO = new Id3ExtractorFactory(2);

    public static final Id3ExtractorFactory FACTORY_FOUR = new Id3ExtractorFactory(4);

    public static final Id3ExtractorFactory FACTORY_FIVE = new Id3ExtractorFactory(5);

    public final int kind;

    public Id3ExtractorFactory(int kind) {
        this.kind = kind;
    }

    /** Accepts no frame. */
    @Override
    public boolean a(int first, int second, int third, int fourth, int fifth) {
        return false;
    }

    @Override
    public g_2[] c() {
        // Kind 3 builds an f4.f_2 from 0, three nulls and the immutable list from
        // Collections.emptyList(). Every other kind, each of the five constants included, builds
        // an i4.c0_2 with 1, 0 and 112800. Each call returns a new array.
        switch (this.kind) {
            case 3:
                return new g_2[] { new f4.f_2(0, null, null, Collections.emptyList(), null) };
            default:
                return new g_2[] { new i4.c0_2(1, 0, 112800) };
        }
    }

    @Override
    public g_2[] d(Uri uri, Map responseHeaders) {
        return y3.d_2.a(this, uri, responseHeaders);
    }

    @Override
    public Object get() {
        return l2_2.m();
    }

}
