/*
 * Provides shared singletons, one per kind code, that implement several callback interfaces at
 * once. Kind matters only in c(); the other methods behave the same for every instance. c()
 * returns a fresh one-element extractor array. d(Uri, Map) passes this instance with the uri and
 * headers to y3.d_2.a, get() returns j2_2.m(), and a() calls x3.c_2.a().
 */
package app.dispatch;

import android.net.Uri;

import com.adivery.sdk.j2_2;
import com.adivery.sdk.k3_2;
import com.google.android.exoplayer2.extractor.g_2;

import java.util.Map;

/**
 * Shared callback object; also scores codecs by name in {@link #b(Object)}.
 */
public final class CodecFilterFactory implements k3_2, com.google.android.exoplayer2.drm.f_2.b_2, y3.e_2, k4.p_2.g_2 {
    public static final CodecFilterFactory FACTORY_ZERO = new CodecFilterFactory(0);

    public static final CodecFilterFactory FACTORY_TWO = new CodecFilterFactory(2);

    public static final CodecFilterFactory FACTORY_THREE = new CodecFilterFactory(3);

    public static final CodecFilterFactory FACTORY_FOUR = new CodecFilterFactory(4);

    public static final CodecFilterFactory FACTORY_FIVE = new CodecFilterFactory(5);

    public final int kind;

    public CodecFilterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void a() {
        x3.c_2.a();
    }

    /**
     * Prefers software codecs (1), rejects the raw MTK audio decoder below API 26 (-1), and
     * scores everything else as 0.
     */
    @Override
    public int b(Object candidate) {
        k4.k_2 codecInfo = (k4.k_2) candidate;
        String codecName = codecInfo.a;
        // Worked cases: "OMX.google.aac.decoder" scores 1. "OMX.MTK.AUDIO.DECODER.RAW" scores -1
        // while k5.e0_2.a is below 26, and 0 from 26 on. Any other name scores 0. The matching is
        // case-sensitive, and the name must not be null.
        return (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) ? 1 : (k5.e0_2.a >= 26 || !codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public g_2[] c() {
        switch (this.kind) {
            // Kind 3 (FACTORY_THREE) builds a b4.b_2. Every other kind, including 0, 2, 4 and 5 of
            // the other constants, builds an i4.a_2.
            case 3:
                return new g_2[] { new b4.b_2() };
            default:
                return new g_2[] { new i4.a_2() };
        }
    }

    @Override
    public g_2[] d(Uri uri, Map responseHeaders) {
        return y3.d_2.a(this, uri, responseHeaders);
    }

    @Override
    public Object get() {
        return j2_2.m();
    }

}
