package runtime;

/**
 * Decides whether a new value of a state counts as a change of its current one.
 *
 * @param <T> the value type
 */
public interface EqualityPolicy<T> {

  /** True when b is to be treated as the same value as a. */
  boolean areEquivalent(T a, T b);

}
