/*
 * Key that pairs an object reference with an int and is equal only for the same reference and the
 * same int, so distinct objects that are equal() stay separate.
 */
package app.ads.internal;

/**
 * Composite key using object identity equality.
 */
public final class IdentityKey {
  public final Object identity;
  public final int code;

  public IdentityKey(Object identity, int code) {
    this.identity = identity;
    this.code = code;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof IdentityKey)) {
      return false;
    }
    final IdentityKey other = (IdentityKey) obj;
    return identity == other.identity && code == other.code;
  }

  @Override
  public int hashCode() {
    // Example: an identity hash of 2 and code 5 give 2*65535+5 = 131075; overflow wraps, and equal
    // keys still hash equally.
    return System.identityHashCode(identity) * 65535 + code;
  }
}
