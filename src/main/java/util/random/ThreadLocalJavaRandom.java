package util.random;

import java.util.Random;

import x3.o_2;

/**
 * Delegates to whatever implStorage.get() returns. Anything other than a Random fails the cast.
 */
public final class ThreadLocalJavaRandom extends AbstractJavaRandom {
    public final RandomStorage implStorage = new RandomStorage();

    @Override
    public Random javaRandom() {
        Object obj = implStorage.get();
        o_2.d(obj, "implStorage.get()");
        return (Random) obj;
    }
}
