/*
 * Memoizes one producer call behind the object's monitor and hands every caller the stored value.
 */
package runtime;

import kotlin.jvm.functions.Function0;

/**
 * A value that its producer computes once, on the first getValue; later calls return the same
 * value. The first call holds the lock while the producer runs, so concurrent callers wait for it.
 *
 * @param <T> the value type
 */
public class ComputedValue<T> implements ValueProvider<T> {

  private Function0<? extends T> producer;
  private T value;

  public ComputedValue(Function0<? extends T> valueProducer) {
    this.producer = valueProducer;
  }

  @Override
  public synchronized T getValue() {
    // If the producer throws, the field stays set and the next call runs it again; a null producer
    // from the start makes getValue always return null.
    if (producer != null) {
      value = producer.invoke();
      // dropped once used: the value is computed only once and the producer can be collected
      producer = null;
    }
    return value;
  }

}
