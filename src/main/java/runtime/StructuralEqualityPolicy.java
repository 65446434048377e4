package runtime;

import checks.Checks;

/**
 * Stateless, so the single INSTANCE can be shared. Equivalence is Checks.areEqual.
 */
public final class StructuralEqualityPolicy implements EqualityPolicy<Object> {

  public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

  @Override
  public boolean areEquivalent(Object a, Object b) {
    return Checks.areEqual(a, b);
  }

  @Override
  public String toString() {
    return "StructuralEqualityPolicy";
  }

}
