/*
 * Gives each thread its own Random, made lazily, so threads never contend on one generator.
 */
package util.random;

import java.util.Random;

/**
 * One java.util.Random per thread, made the first time that thread calls get().
 */
public final class RandomStorage extends ThreadLocal<Random> {

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
