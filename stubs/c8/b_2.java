// Stand-in for the Poolakey billing library's connection-failed setter: only the members this project calls.
package c8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1<Throwable, Unit> {
    public final a_2 callbacks;
    public final Function1<Throwable, Unit> block;

    public b_2(a_2 callbacks, Function1<Throwable, Unit> block) {
        this.callbacks = callbacks;
        this.block = block;
    }

    @Override
    public Unit invoke(Throwable cause) {
        return block.invoke(cause);
    }
}
