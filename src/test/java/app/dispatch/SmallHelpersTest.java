/*
 * Checks four small helpers: message building, appending, the null check and the identity key.
 * MessageBuilder joins its parts into one string, and StringAppendHelper writes null as "null".
 * NullCheck throws ClassCastException for any non-null value. IdentityKey compares owners by
 * identity, not equals.
 */
package app.dispatch;

import static org.junit.Assert.*;

import app.ads.internal.IdentityKey;
import org.junit.Test;
import runtime.MessageBuilder;

/** MessageBuilder, StringAppendHelper, NullCheck and IdentityKey. */
public class SmallHelpersTest {

    @Test
    public void helpersBuildAppendCheckAndKey() {
        assertEquals("Invalid index 5, size is 3", MessageBuilder.build(46, "Invalid index ", 5, ", size is ", 3));
        StringBuilder builder = new StringBuilder("> ");
        // null is appended as "null" and the empty string adds nothing.
        StringAppendHelper.appendAll(builder, "a", null, "c", "");
        assertEquals("> anullc", builder.toString());
        NullCheck.requireNull(null);
        Object owner = new Object();
        assertEquals(new IdentityKey(owner, 5), new IdentityKey(owner, 5));
        // The hash combines the owner's identity hash times 65535 with the code, e.g. identity
        // hash h and code 5 give h * 65535 + 5.
        assertEquals(System.identityHashCode(owner) * 65535 + 5, new IdentityKey(owner, 5).hashCode());
    }

    @Test
    public void nullCheckRejectsAnyValueWithClassCastException() {
        assertThrows(ClassCastException.class, () -> NullCheck.requireNull("x"));
    }

    @Test
    public void identityKeyComparesIdentityAndCode() {
        String a = new String("id");
        // Equal strings from different objects give different keys, as do different codes or a
        // non-key object.
        assertNotEquals(new IdentityKey(a, 1), new IdentityKey(new String("id"), 1));
        assertNotEquals(new IdentityKey(a, 1), new IdentityKey(a, 2));
        assertNotEquals(new IdentityKey(a, 1), a);
        // Two null owners with the same code compare equal.
        assertEquals(new IdentityKey(null, 3), new IdentityKey(null, 3));
    }
}
