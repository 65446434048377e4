package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Changes that a composer applies after a pass, each called with the applier, the slot writer and
 * the remember manager.
 */
public final class GroupActions {

  /** The change that leaves all three untouched. */
  public static final Function3<Object, Object, Object, Unit> DEFAULT = (applier, slots, remembered) -> Unit.INSTANCE;

  private GroupActions() {}

}
