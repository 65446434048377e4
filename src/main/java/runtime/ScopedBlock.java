/*
 * Pairs a coroutine block with a scope built from the parent context; the block is only stored
 * here and never started.
 */
package runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopedBlock {

  // block to execute
  public final Function2<CoroutineScope, Continuation<? super Unit>, Object> block;
  // scope to run in
  public final CoroutineScope scope;

  public ScopedBlock(CoroutineContext parentCoroutineContext,
    Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
    Intrinsics.checkNotNullParameter(parentCoroutineContext, "parentCoroutineContext");
    this.block = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (Function2) block;
    // CoroutineScope adds a Job when the parent context has none, so the scope can be cancelled as
    // a unit.
    this.scope = CoroutineScopeKt.CoroutineScope(parentCoroutineContext);
  }

}
