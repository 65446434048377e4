// Stand-in for the Poolakey billing library's connection succeeded setter: only the members this project calls.
package c8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class c_2 implements Function0<Unit> {
    public final a_2 callbacks;
    public final Function0<Unit> block;

    public c_2(a_2 callbacks, Function0<Unit> block) {
        this.callbacks = callbacks;
        this.block = block;
    }

    @Override
    public Unit invoke() {
        return block.invoke();
    }
}
