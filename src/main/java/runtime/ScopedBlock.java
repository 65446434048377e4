package runtime;

import async.TaskScope;
import async.TaskScopes;
import checks.Checks;
import coroutines.Resumable;
import coroutines.RunContext;
import functions.TwoArgFunction;
import values.NoValue;

public final class ScopedBlock {

  // block to execute
  public final TwoArgFunction<TaskScope, Resumable<? super NoValue>, Object> block;
  // scope to run in
  public final TaskScope scope;

  /**
   * The scope is created once per instance from the parent context. Only the context is
   * null-checked. The block is stored through an unchecked cast.
   */
  public ScopedBlock(RunContext parentCoroutineContext,
    TwoArgFunction<? super TaskScope, ? super Resumable<? super NoValue>, ? extends Object> block) {
    Checks.requireParameter(parentCoroutineContext, "parentCoroutineContext");
    this.block = (TwoArgFunction<TaskScope, Resumable<? super NoValue>, Object>) (TwoArgFunction) block;
    this.scope = TaskScopes.create(parentCoroutineContext);
  }

}
