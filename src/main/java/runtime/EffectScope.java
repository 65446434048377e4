/*
 * Carries no fields or behaviour; its type alone serves as the receiver.
 */
package runtime;

/**
 * The receiver of the effects that StateHelper starts. It holds no state, so one instance
 * (StateHelper.DEFAULT) serves them all.
 */
public final class EffectScope {

  public EffectScope() {}

}
