package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so the single INSTANCE can be shared. Equivalence is Intrinsics.areEqual.
 */
public final class StructuralEqualityPolicy implements EqualityPolicy<Object> {

  public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

  @Override
  public boolean areEquivalent(Object a, Object b) {
    return Intrinsics.areEqual(a, b);
  }

  @Override
  public String toString() {
    return "StructuralEqualityPolicy";
  }

}
