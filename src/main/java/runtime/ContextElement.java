/*
 * Marks a coroutine context element whose key is always the shared Key.INSTANCE. Its static
 * helpers check their non-null arguments and then defer to Kotlin's default Element
 * implementations for fold, get, minusKey and plus.
 */
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface ContextElement extends CoroutineContext.Element {

  /**
   * computeIndex always returns 0, so INDEX is 0.
   */
  static final int INDEX = computeIndex();

  static int computeIndex() {
    return 0;
  }

  /**
   * Key for the context element.
   */
  static final class Key implements CoroutineContext.Key<ContextElement> {

    public static final ContextElement.Key INSTANCE = new ContextElement.Key();

  }

  /**
   * Helper functions for the context element.
   */
  static final class ContextHelpers {

    public static <R> R fold(ContextElement ctx, R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      return (R) CoroutineContext.Element.DefaultImpls.fold(ctx, initial, operation);
    }

    public static <E extends CoroutineContext.Element> E get(ContextElement ctx, CoroutineContext.Key<E> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return (E) CoroutineContext.Element.DefaultImpls.get(ctx, key);
    }

    /**
     * Reads INDEX but returns Key.INSTANCE regardless, so every ContextElement shares one key and
     * a context holds at most one of them.
     */
    public static CoroutineContext.Key<?> getKey(ContextElement ctx) {
      int index = ContextElement.INDEX;
      return ContextElement.Key.INSTANCE;
    }

    public static CoroutineContext minusKey(ContextElement ctx, CoroutineContext.Key<?> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return CoroutineContext.Element.DefaultImpls.minusKey(ctx, key);
    }

    public static CoroutineContext plus(ContextElement ctx, CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return CoroutineContext.Element.DefaultImpls.plus(ctx, context);
    }

  }

}
