// Stand-in for Kotlin's PlatformImplementations holder: only the members this project calls.
package p8;

import util.random.RandomSource;
import util.random.ThreadLocalJavaRandom;

/** The implementations of this platform, chosen once. */
public class b_2 {
    /** The platform's implementations (Kotlin's IMPLEMENTATIONS). */
    public static final b_2 a = new b_2();

    /** A new default random source: a per-thread java.util.Random, as Kotlin's fallback uses. */
    public RandomSource b() {
        return new ThreadLocalJavaRandom();
    }
}
