package runtime;

import kotlin.jvm.functions.Function0;

/**
 * Value computed by a producer.
 *
 * @param <T> the value type
 */
public final class LazyValue<T> extends ComputedValue<T> {

  /**
   * Adds no state. All evaluation behaviour comes from ComputedValue.
   */
  public LazyValue(Function0<? extends T> valueProducer) {
    super(valueProducer);
  }

}
