/*
 * A shared no-argument function that does nothing and returns Unit; the single INSTANCE avoids
 * allocating a new no-op each time.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitBlock extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyUnitBlock INSTANCE = new EmptyUnitBlock();
    public EmptyUnitBlock() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
