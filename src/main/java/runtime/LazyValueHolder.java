package runtime;

import checks.Checks;
import functions.ValueFactory;
import support.Lazies;
import values.LazyBox;

/**
 * Holds lazily produced values.
 *
 * @param <T> the value type
 */
public final class LazyValueHolder<T> implements ValueProvider<T> {

  public final LazyBox lazy;

  /**
   * The producer must be non-null. Every getValue call goes through the same box, with an
   * unchecked cast to T.
   */
  public LazyValueHolder(ValueFactory<? extends T> valueProducer) {
    Checks.requireParameter(valueProducer, "valueProducer");
    this.lazy = Lazies.lazyOf(valueProducer);
  }

  @Override
  public T getValue() {
    return (T) this.lazy.getValue();
  }

}
