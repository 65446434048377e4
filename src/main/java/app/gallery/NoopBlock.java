/*
 * A stateless no-argument function returning Unit and doing nothing, kept as one shared INSTANCE.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopBlock extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopBlock INSTANCE = new NoopBlock();
    public NoopBlock() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
