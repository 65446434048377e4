/*
 * A stateless, shared error callback: it accepts a Throwable, checks only that it is non-null, and
 * discards it, returning Unit, for places that must supply a handler but take no action on
 * failure.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DeleteErrorIgnorer extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public static final DeleteErrorIgnorer INSTANCE = new DeleteErrorIgnorer();

    public DeleteErrorIgnorer() {
        super(1);
    }

    @Override
    public final Unit invoke(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return Unit.INSTANCE;
    }
}
