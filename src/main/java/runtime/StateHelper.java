/*
 * Remembers a ScopedBlock for the composer's current context inside two nested groups. A new one
 * is created only when the key changed or nothing has been remembered yet.
 */
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class StateHelper {

  public static final EffectScope DEFAULT = new EffectScope();

  public static final void compose(Object key, Function2 block, GroupComposer composer) {
    composer.startGroup(1036442245);
    CoroutineContext context = composer.getContext();
    composer.startGroup(-3686930);
    boolean changed = composer.changed(key);
    Object remembered = composer.rememberedValue();
    // An unchanged key with a remembered value keeps the existing block.
    if (!changed) {
      if (remembered != GroupComposer.Companion.EMPTY) {
        composer.endGroup();
        composer.endGroup();
        return;
      }
    }
    // Reached when the key changed or the slot still holds EMPTY; like the early return, it closes
    // both groups.
    composer.updateRememberedValue(new ScopedBlock(context, block));
    composer.endGroup();
    composer.endGroup();
  }
}
