/*
 * Provides six shared singletons, kinds 0 to 5, that act together as span filter, extractor
 * factory, supplier and listener notifier. Only c() depends on kind. invoke(Object) calls b() on a
 * listener cast to r_2.c_2, d(Uri, Map) passes this to y3.d_2.a, and get() returns k2_2.m().
 */
package app.dispatch;

import android.net.Uri;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.adivery.sdk.k2_2;
import com.adivery.sdk.k3_2;

import java.util.Map;

import k5.o_2;

import k7.g_2;

/**
 * Shared callback object; also matches size spans in {@link #apply(Object)}.
 */
public final class SpanFilterFactory implements k3_2, o_2.a_2, y3.e_2, u4.f_2.a_2, g_2 {
    public static final SpanFilterFactory FACTORY_ZERO = new SpanFilterFactory(0);

    public static final SpanFilterFactory FACTORY_ONE = new SpanFilterFactory(1);

    public static final SpanFilterFactory FACTORY_TWO = new SpanFilterFactory(2);

    public static final SpanFilterFactory FACTORY_THREE = new SpanFilterFactory(3);

    public static final SpanFilterFactory FACTORY_FOUR = new SpanFilterFactory(4);

    public static final SpanFilterFactory FACTORY_FIVE = new SpanFilterFactory(5);

    public final int kind;

    public SpanFilterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean apply(Object span) {
        // instanceof is false for null, so a null span returns false instead of throwing. Any span
        // type other than the two size spans also returns false.
        return (span instanceof AbsoluteSizeSpan) || (span instanceof RelativeSizeSpan);
    }

    @Override
    public com.google.android.exoplayer2.extractor.g_2[] c() {
        // Kind 3 (FACTORY_THREE) builds an e4.d_2 with 0. The other five constants build an i4.e_2
        // with 0.
        switch (this.kind) {
            case 3:
                return new com.google.android.exoplayer2.extractor.g_2[] { new e4.d_2(0) };
            default:
                return new com.google.android.exoplayer2.extractor.g_2[] { new i4.e_2(0) };
        }
    }

    @Override
    public com.google.android.exoplayer2.extractor.g_2[] d(Uri uri, Map responseHeaders) {
        return y3.d_2.a(this, uri, responseHeaders);
    }

    @Override
    public Object get() {
        return k2_2.m();
    }

    @Override
    public void invoke(Object listener) {
        ((com.google.android.exoplayer2.r_2.c_2) listener).b();
    }

}
