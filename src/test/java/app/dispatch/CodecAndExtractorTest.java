/*
 * Checks the codec scorers, the span filter and the extractor factories. score ranks a codec by
 * name alone under a forced SDK level, while scoreWith ranks one by its format check. only checks
 * that each factory makes one fresh extractor per call from both c and d, and returns its class so
 * each factory can be compared with one expected type.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.g_2;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodecAndExtractorTest {

    private static int score(String name) {
        // Every codec is scored as audio/raw, so only the name decides the result.
        return CodecFilterFactory.FACTORY_ZERO.b(new k4.k_2(name, "audio/raw"));
    }

    @Test
    public void codecScorePrefersSoftwareAndRejectsOldRawMtkDecoder() {
        // The SDK level is a shared static, so it is saved here and restored in finally to keep
        // other tests unaffected.
        int sdk = k5.e0_2.a;
        try {
            k5.e0_2.a = 25;
            assertEquals(1, score("OMX.google.aac.decoder"));
            assertEquals(1, score("c2.android.mp3.decoder"));
            // On SDK 25 the raw MTK audio decoder scores -1, a software name scores 1 and any
            // other name 0.
            assertEquals(-1, score("OMX.MTK.AUDIO.DECODER.RAW"));
            assertEquals(0, score("OMX.qcom.video.decoder.avc"));
            k5.e0_2.a = 26;
            // From SDK 26 on, the same MTK name falls back to 0.
            assertEquals(0, score("OMX.MTK.AUDIO.DECODER.RAW"));
        } finally {
            k5.e0_2.a = sdk;
        }
    }

    /** A codec whose format check gives the answer, or throws when it is null. */
    private static int scoreWith(Boolean supported) {
        k4.k_2 codec = new k4.k_2("c", "video/avc") {
            @Override
            public boolean e(Format format) throws k4.p_2.c_2 {
                if (supported == null) {
                    throw new k4.p_2.c_2("no codec list");
                }
                return supported;
            }
        };
        // The format is null, and the codec's own check decides the score.
        return new ValueHolderTask((Format) null).b(codec);
    }

    @Test
    public void formatScoreFollowsTheCodecsCheck() {
        assertEquals(1, scoreWith(true));
        assertEquals(0, scoreWith(false));
        // true gives 1, false gives 0, and a thrown codec-list error gives -1 instead of escaping.
        assertEquals(-1, scoreWith(null));
    }

    @Test
    public void sizeSpansMatchWhateverTheKind() {
        SpanFilterFactory filter = SpanFilterFactory.FACTORY_FOUR;
        // Both absolute and relative size spans match, the relative one even as an anonymous
        // subclass, while a style span and null do not.
        assertTrue(filter.apply(new AbsoluteSizeSpan(12)));
        assertTrue(filter.apply(new RelativeSizeSpan(2f) { }));
        assertFalse(filter.apply(new StyleSpan(1)));
        assertFalse(filter.apply(null));
        // FACTORY_ONE rejects this frame, given as a 4 and four chars.
        assertFalse(Id3ExtractorFactory.FACTORY_ONE.a(4, 'T', 'I', 'T', '2'));
    }

    private static Class<?> only(y3.e_2 factory) {
        g_2[] made = factory.c();
        assertEquals(1, made.length);
        // d with a URI and empty headers must make a new extractor of the same class as c.
        g_2[] again = factory.d(Uri.parse("file:///a.mp4"), Collections.emptyMap());
        assertNotSame(made[0], again[0]);
        assertEquals(made[0].getClass(), again[0].getClass());
        return made[0].getClass();
    }

    @Test
    public void eachFactoryMakesTheExtractorsOfItsKind() {
        assertEquals(b4.b_2.class, only(CodecFilterFactory.FACTORY_THREE));
        assertEquals(i4.a_2.class, only(CodecFilterFactory.FACTORY_TWO));
        assertEquals(z3.a_2.class, only(new ExtractorFactory(5)));
        assertEquals(j4.a_2.class, only(ExtractorFactory.FACTORY_SIX));
        assertEquals(f4.i_2.class, only(ExtractorProvider.FACTORY_FIVE));
        // Variant 4 makes no extractors at all.
        assertArrayEquals(new g_2[0], new ExtractorProvider(4).c());
        assertEquals(f4.f_2.class, only(new Id3ExtractorFactory(3)));
        assertEquals(a4.b_2.class, only(MediaExtractorFactory.FACTORY_FIVE));
        assertEquals(g4.c_2.class, only(MediaExtractorFactory.FACTORY_SEVEN));
        assertEquals(e4.d_2.class, only(SpanFilterFactory.FACTORY_THREE));
        assertEquals(i4.e_2.class, only(SpanFilterFactory.FACTORY_ONE));

        // This factory's TS extractor starts with mode 1, no flags and the timestamp search size
        // shown.
        i4.c0_2 ts = (i4.c0_2) Id3ExtractorFactory.FACTORY_FIVE.c()[0];
        assertEquals(1, ts.mode);
        assertEquals(0, ts.flags);
        assertEquals(112800, ts.timestampSearchBytes);
        assertEquals(0, ((f4.i_2) ExtractorProvider.FACTORY_ZERO.c()[0]).flags);
    }
}
