package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates to whatever implStorage.get() returns. Anything other than a Random fails the cast.
 */
public final class ThreadLocalJavaRandom extends AbstractJavaRandom {
    public final RandomStorage implStorage = new RandomStorage();

    @Override
    public Random javaRandom() {
        Object obj = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
