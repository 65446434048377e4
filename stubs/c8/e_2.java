// Stand-in for the Poolakey billing library's purchase callbacks: only the members this project calls.
package c8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    /** Purchase succeeded. */
    public Function1<e8.a_2, Unit> a_5;
    /** Purchase canceled. */
    public Function0<Unit> b_4;
    /** Purchase failed. */
    public Function1<Throwable, Unit> c_4;
    /** The purchase flow began. */
    public Function0<Unit> d_4;
    /** The purchase flow could not begin. */
    public Function1<Throwable, Unit> e_4;
}
