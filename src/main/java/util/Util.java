/*
 * Static numeric helpers; the private constructor keeps the class from being instantiated.
 */
package util;

import java.math.BigInteger;

public final class Util {

    private Util() {
    }

    /**
     * Returns timestamp * multiplier / divisor, truncated toward zero like long division, without
     * overflowing in the product.
     */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        long product = timestamp * multiplier;
        // multiplyHigh gives the top 64 bits of the full product; when they only repeat its sign
        // bit, the product fits in a long. 10^13 times 10^6 exceeds Long.MAX_VALUE and takes the
        // BigInteger path.
        if (Math.multiplyHigh(timestamp, multiplier) == (product >> 63)) {
            return product / divisor;
        }
        return BigInteger.valueOf(timestamp).multiply(BigInteger.valueOf(multiplier))
                .divide(BigInteger.valueOf(divisor)).longValue();
    }
}
