/*
 * Adapts the java.util.Random returned by javaRandom(), fetched anew on each call, to
 * RandomSource.
 */
package util.random;

import java.util.Random;

public abstract class AbstractJavaRandom extends RandomSource {
    public abstract Random javaRandom();

    @Override
    public double nextDouble() {
        return javaRandom().nextDouble();
    }

    @Override
    public int nextInt() {
        return javaRandom().nextInt();
    }

    @Override
    public int nextIntBounded(int until) {
        return javaRandom().nextInt(until);
    }
}
