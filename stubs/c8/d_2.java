// Stand-in for the Poolakey billing library's connection closed setter: only the members this project calls.
package c8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d_2 extends c_2 {
    public d_2(a_2 callbacks, Function0<Unit> block) {
        super(callbacks, block);
    }
}
