package runtime;

/**
 * Provides a value instance.
 *
 * @param <T> the value type
 */
public interface ValueProvider<T> {

  /**
   * Returns the value.
   *
   * @return the value
   */
  T getValue();

}
