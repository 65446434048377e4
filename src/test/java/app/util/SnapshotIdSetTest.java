/*
 * Pins down how SnapshotIdSet stores ids: a 128-bit window of two long words that starts at an
 * offset, and a sorted extraIds array for ids below the window. Each add returns a set. An id
 * above the window moves the window up, and the ids in the old words become extra ids.
 */
package app.util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SnapshotIdSetTest {

    /**
     * Collects the set in forEach order, which the tests compare as a list.
     */
    private static List<Integer> ids(SnapshotIdSet set) {
        List<Integer> out = new ArrayList<>();
        set.forEach(out::add);
        return out;
    }

    @Test
    public void addsIdsBelowInsideAndFarAboveTheWindow() {
        // The empty set's window holds 1 and 70. Adding 1000 then moves the window, and -3 falls
        // below it, yet all four ids stay members.
        SnapshotIdSet set = SnapshotIdSet.Companion.getEMPTY().add(1).add(70).add(1000).add(-3);
        assertEquals(Arrays.asList(-3, 1, 70, 1000), ids(set));
        assertTrue(set.contains(1) && set.contains(70) && set.contains(1000) && set.contains(-3));
        assertFalse(set.contains(2) || set.contains(999) || set.contains(0));
    }

    @Test
    public void idsInsideTheWindowSetBitsOfBothWords() {
        SnapshotIdSet set = new SnapshotIdSet(0L, 0L, 10, null).add(10).add(73).add(137);
        // bit 0 stands for the offset: 73 is the top bit of the low word, 137 that of the high word
        assertEquals((1L << 63) | 1L, set.getBitsLow());
        assertEquals(1L << 63, set.getBitsHigh());
        assertFalse(set.contains(138) || set.contains(9));
    }

    @Test
    public void idsBelowTheWindowStaySortedExtraIds() {
        // Offset 100 puts every id here below the window: a duplicate is kept once, and re-adding
        // a member returns the same instance.
        SnapshotIdSet set = new SnapshotIdSet(0L, 0L, 100, null).add(9).add(2).add(5).add(5);
        assertArrayEquals(new int[] {2, 5, 9}, set.getExtraIds());
        assertFalse(set.contains(3));
        assertSame(set, set.add(2));
    }

    @Test
    public void anIdFarAboveMovesTheWindowAndKeepsTheOldIds() {
        SnapshotIdSet set = SnapshotIdSet.Companion.getEMPTY().add(1).add(70).add(200);
        // the window moves to (200 + 1) / 64 * 64; both old words became extra ids
        assertEquals(192, set.getOffset());
        assertArrayEquals(new int[] {1, 70}, set.getExtraIds());
        // 200 lies 8 above the new offset 192, hence bit 8.
        assertEquals(1L << 8, set.getBitsLow());
        // 50 is below offset 192, so it joins the extra ids between 1 and 70.
        SnapshotIdSet more = set.add(50);
        assertEquals(Arrays.asList(1, 50, 70, 200), ids(more));
        assertFalse(more.contains(150));
    }

    @Test
    public void iteratesExtraIdsThenLowThenHighWordInAscendingOrder() {
        SnapshotIdSet set = new SnapshotIdSet((1L << 63) | 2L, (1L << 63) | 1L, 10, new int[] {-5, 3});
        assertEquals(Arrays.asList(-5, 3, 10, 73, 75, 137), ids(set));
    }
}
