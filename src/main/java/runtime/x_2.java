package runtime;

/**
 * Messages of the random helpers.
 */
public final class x_2 {

  /** The message of an empty range, e.g. "Random range is empty: [1.0, 1.0)." for (1.0, 1.0). */
  public static String e(double from, double until) {
    return "Random range is empty: [" + from + ", " + until + ").";
  }

  private x_2() {}

}
