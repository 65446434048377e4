package runtime;

import functions.ValueFactory;

/**
 * Value computed by a producer.
 *
 * @param <T> the value type
 */
public final class LazyValue<T> extends ComputedValue<T> {

  /**
   * Adds no state. All evaluation behaviour comes from ComputedValue.
   */
  public LazyValue(ValueFactory<? extends T> valueProducer) {
    super(valueProducer);
  }

}
