/*
 * Random source whose Random comes from a RandomStorage kept for each instance and fetched on
 * every call.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates to the calling thread's Random, which implStorage.get() returns.
 */
public final class ThreadLocalJavaRandom extends AbstractJavaRandom {
    public final RandomStorage implStorage = new RandomStorage();

    @Override
    public Random javaRandom() {
        Random random = implStorage.get();
        // A null from the storage throws here instead of later inside a draw.
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
