/*
 * Checks int-coded values against the backoff policy enum: 1 is LINEAR and 2 is EXPONENTIAL, while
 * 0 counts as unset and makes every helper throw NullPointerException.
 */
package runtime;

import static org.junit.Assert.*;

import org.junit.Test;

public class EnumHelpersTest {

    @Test
    public void backoffPolicyNamesMapToValuesAndBack() {
        assertEquals(1, EnumHelpers.fromName("LINEAR"));
        assertEquals(2, EnumHelpers.backoffPolicyValueOf("EXPONENTIAL"));
        assertEquals("LINEAR", EnumHelpers.toName(1));
        assertEquals("EXPONENTIAL", EnumHelpers.toName(2));
        // The index is one less than the value, so 2 maps to 1.
        assertEquals(1, EnumHelpers.toIndex(2));
        // Only 4 and 5 are final states.
        assertTrue(EnumHelpers.isFinalState(4) && EnumHelpers.isFinalState(5));
        assertTrue(EnumHelpers.sameValue(2, 2));
        assertFalse(EnumHelpers.sameValue(2, 1));
        assertFalse(EnumHelpers.isFinalState(1) || EnumHelpers.isFinalState(2) || EnumHelpers.isFinalState(3));
        EnumHelpers.requireSet(3);
    }

    @Test
    public void unsetOrUnknownValuesAreRejected() {
        assertEquals("Name is null", assertThrows(NullPointerException.class, () -> EnumHelpers.fromName(null)).getMessage());
        // Names must match exactly, so lowercase fails with the enum's own message.
        assertEquals("No enum constant com.evernote.android.job.JobRequest.BackoffPolicy.linear",
                assertThrows(IllegalArgumentException.class, () -> EnumHelpers.fromName("linear")).getMessage());
        assertThrows(NullPointerException.class, () -> EnumHelpers.sameValue(0, 0));
        assertThrows(NullPointerException.class, () -> EnumHelpers.toIndex(0));
        assertThrows(NullPointerException.class, () -> EnumHelpers.requireSet(0));
        // 3 passes requireSet above but has no backoff name.
        assertThrows(NullPointerException.class, () -> EnumHelpers.toName(3));
        assertThrows(NullPointerException.class, () -> EnumHelpers.isFinalState(6));
    }
}
