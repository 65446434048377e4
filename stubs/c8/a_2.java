// Stand-in for the Poolakey billing library's connection callbacks: only the members this project calls.
package c8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    public final y7.c_2 disconnect;
    /** Connection succeeded. */
    public Function0<Unit> a_5;
    /** Connection failed. */
    public Function1<Throwable, Unit> b_4;
    /** Disconnected. */
    public Function0<Unit> c_4;

    public a_2(y7.c_2 disconnect) {
        this.disconnect = disconnect;
    }
}
