/*
 * Base for random sources: subclasses supply raw doubles and ints, and nextDoubleInRange maps
 * nextDouble into a range. DEFAULT forwards every call to IMPLEMENTATION. DEFAULT is built before
 * IMPLEMENTATION is assigned, but it reads IMPLEMENTATION only when called.
 */
package util.random;

import java.io.Serializable;

import kotlin.random.RandomKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RandomSource {
    public static final DefaultRandomSource DEFAULT = new DefaultRandomSource(null);
    public static final RandomSource IMPLEMENTATION = p8.b_2.a.b();
    public abstract double nextDouble();

    public abstract int nextInt();

    public abstract int nextIntBounded(int until);

    public double nextDoubleInRange(double from, double until) {
        // Written as a negated comparison so that NaN bounds also fail, for example from 1 and
        // until NaN.
        if (!(until > from)) {
            throw new IllegalArgumentException(RandomKt.boundsErrorMessage(from, until));
        }
        double between = until - from;
        // Taken only when the span overflows but both bounds are finite. Example: from
        // -Double.MAX_VALUE and until Double.MAX_VALUE give next of about MAX_VALUE times r, and
        // from plus next twice stays finite.
        if (Double.isInfinite(between) && !Double.isInfinite(from) && !Double.isNaN(from)
                && !Double.isInfinite(until) && !Double.isNaN(until)) {
            double r = nextDouble();
            // Halve both bounds so the span does not overflow to infinity.
            double next = (until / 2.0d - from / 2.0d) * r;
            double result = from + next + next;
            return result >= until ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : result;
        }
        // Example: from 1, until 3 and nextDouble 0.25 give 0.25 times 2 plus 1, which is 1.5.
        // Rounding can make the sum equal until, and it is then moved down one step so it stays
        // below until.
        double result = (nextDouble() * between) + from;
        return result >= until ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : result;
    }

    public static final class DefaultRandomSource extends RandomSource implements Serializable {
        public DefaultRandomSource(DefaultConstructorMarker marker) {
        }

        @Override
        public double nextDouble() {
            return RandomSource.IMPLEMENTATION.nextDouble();
        }

        @Override
        public double nextDoubleInRange(double from, double until) {
            return RandomSource.IMPLEMENTATION.nextDoubleInRange(from, until);
        }

        @Override
        public int nextInt() {
            return RandomSource.IMPLEMENTATION.nextInt();
        }

        @Override
        public int nextIntBounded(int until) {
            return RandomSource.IMPLEMENTATION.nextIntBounded(until);
        }
    }
}
