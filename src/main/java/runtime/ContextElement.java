package runtime;

import checks.Checks;
import coroutines.RunContext;
import functions.TwoArgFunction;

public interface ContextElement extends RunContext.Element {

  /**
   * computeIndex always returns 0.
   */
  static final int INDEX = computeIndex();

  static int computeIndex() {
    return 0;
  }

  /**
   * Key for the context element.
   */
  static final class Key implements RunContext.Key<ContextElement> {

    public static final ContextElement.Key INSTANCE = new ContextElement.Key();

  }

  /**
   * Helper functions for the context element.
   */
  static final class ContextHelpers {

    /**
     * Each helper null-checks only its function, key or context argument before delegating. ctx
     * itself is never checked.
     */
    public static <R> R fold(ContextElement ctx, R initial, TwoArgFunction<? super R, ? super RunContext.Element, ? extends R> operation) {
      Checks.requireParameter(operation, "operation");
      return (R) RunContext.Element.Defaults.fold(ctx, initial, operation);
    }

    public static <E extends RunContext.Element> E get(ContextElement ctx, RunContext.Key<E> key) {
      Checks.requireParameter(key, "key");
      return (E) RunContext.Element.Defaults.get(ctx, key);
    }

    /**
     * INDEX is not a compile-time constant, so reading it initializes ContextElement. The result
     * is always Key.INSTANCE, whatever ctx is.
     */
    public static RunContext.Key<?> getKey(ContextElement ctx) {
      int index = ContextElement.INDEX;
      return ContextElement.Key.INSTANCE;
    }

    public static RunContext minusKey(ContextElement ctx, RunContext.Key<?> key) {
      Checks.requireParameter(key, "key");
      return RunContext.Element.Defaults.minusKey(ctx, key);
    }

    public static RunContext plus(ContextElement ctx, RunContext context) {
      Checks.requireParameter(context, "context");
      return RunContext.Element.Defaults.plus(ctx, context);
    }

  }

}
