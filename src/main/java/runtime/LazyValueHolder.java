/*
 * Defers running the producer until the first getValue. Kotlin's lazy runs it at most once,
 * synchronized by default, and later calls return the cached result.
 */
package runtime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds lazily produced values.
 *
 * @param <T> the value type
 */
public final class LazyValueHolder<T> implements ValueProvider<T> {

  public final Lazy lazy;

  public LazyValueHolder(Function0<? extends T> valueProducer) {
    Intrinsics.checkNotNullParameter(valueProducer, "valueProducer");
    this.lazy = LazyKt.lazy(valueProducer);
  }

  @Override
  public T getValue() {
    return (T) this.lazy.getValue();
  }

}
