/*
 * Checks RandomSource through sources backed by java.util.Random. `on` wraps a given Random in an
 * AbstractJavaRandom, and `fixed` pins nextDouble to one value so that range arithmetic can be
 * checked exactly. `emptyRangeMessage` captures the exception text for a rejected range. The tests
 * expect draws to replay java.util.Random's sequence for the same seed, and nextDoubleInRange to
 * map a unit draw u to from + u * (until - from) while staying below until. They also expect
 * DEFAULT to draw from the Random behind IMPLEMENTATION.
 */
package util.random;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Test;

public class RandomSourceTest {

    private static AbstractJavaRandom on(Random random) {
        return new AbstractJavaRandom() {
            @Override
            public Random javaRandom() {
                return random;
            }
        };
    }

    /** A source whose nextDouble is always value. */
    private static RandomSource fixed(double value) {
        return on(new Random() {
            @Override
            public double nextDouble() {
                return value;
            }
        });
    }

    private static String emptyRangeMessage(double from, double until) {
        return assertThrows(IllegalArgumentException.class, () -> fixed(0.5).nextDoubleInRange(from, until)).getMessage();
    }

    @Test
    public void javaRandomAdapterDrawsFromItsRandom() {
        // Two Randoms with the same seed give the same sequence, so expected replays what the
        // source must return, but only if both make the same calls in the same order.
        Random expected = new Random(7);
        RandomSource source = on(new Random(7));
        assertEquals(expected.nextInt(), source.nextInt());
        assertEquals(expected.nextInt(10), source.nextIntBounded(10));
        assertEquals(expected.nextDouble(), source.nextDouble(), 0.0);
        // A draw u maps to 2 + u * (6 - 2).
        assertEquals(2.0 + expected.nextDouble() * 4.0, source.nextDoubleInRange(2.0, 6.0), 0.0);
        // java.util.Random.nextInt(0) also throws IllegalArgumentException, so this passes whether
        // the bound is checked by the adapter or by Random.
        assertThrows(IllegalArgumentException.class, () -> source.nextIntBounded(0));
    }

    @Test
    public void doubleInRangeScalesAndStaysBelowUntil() {
        // 2 + 0.5 * 4 = 4 exactly, so no tolerance is needed.
        assertEquals(4.0, fixed(0.5).nextDoubleInRange(2.0, 6.0), 0.0);
        // 1e16 + 2 * (1 - 2^-53) rounds up to until itself: the result steps back below it
        assertEquals(Math.nextDown(1e16 + 2), fixed(Math.nextDown(1.0)).nextDoubleInRange(1e16, 1e16 + 2), 0.0);
        // a span past Double.MAX_VALUE is taken in halves
        double max = Double.MAX_VALUE;
        // Exact arithmetic gives -max + 0.5 * 2max = 0 here, and -max + 0.75 * 2max = max / 2
        // below; the one-ulp delta there allows for rounding in the halved computation.
        assertEquals(0.0, fixed(0.5).nextDoubleInRange(-max, max), 0.0);
        assertEquals(max / 2, fixed(0.75).nextDoubleInRange(-max, max), Math.ulp(max));
    }

    @Test
    public void emptyOrNaNRangeIsRejectedWithItsBounds() {
        assertEquals("Random range is empty: [1.0, 1.0).", emptyRangeMessage(1.0, 1.0));
        // NaN fails every ordering comparison, and the test expects a NaN bound on either side to
        // be rejected like an empty range, with Double.toString printing it as NaN.
        assertEquals("Random range is empty: [NaN, 1.0).", emptyRangeMessage(Double.NaN, 1.0));
        assertEquals("Random range is empty: [0.0, NaN).", emptyRangeMessage(0.0, Double.NaN));
    }

    @Test
    public void defaultHandsEveryCallToTheImplementation() {
        ThreadLocalJavaRandom implementation = (ThreadLocalJavaRandom) RandomSource.IMPLEMENTATION;
        // Reseeding makes DEFAULT's next draws reproducible; the expected calls below must come in
        // the same order as DEFAULT's, since each one consumes from the one seeded sequence.
        implementation.javaRandom().setSeed(42);
        Random expected = new Random(42);
        assertEquals(expected.nextInt(), RandomSource.DEFAULT.nextInt());
        assertEquals(expected.nextInt(100), RandomSource.DEFAULT.nextIntBounded(100));
        assertEquals(expected.nextDouble(), RandomSource.DEFAULT.nextDouble(), 0.0);
        assertEquals(5.0 + expected.nextDouble() * 5.0, RandomSource.DEFAULT.nextDoubleInRange(5.0, 10.0), 0.0);
    }
}
