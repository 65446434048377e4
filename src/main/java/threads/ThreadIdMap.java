/*
 * Looks values up by thread id with a binary search over ids; values is read at the index indexOf
 * returns, so the two arrays must line up.
 */
package threads;

/** Values by thread id; the ids are kept sorted. */
public final class ThreadIdMap {
    private final long[] ids;
    public final Object[] values;

    public ThreadIdMap(long[] ids, Object[] values) {
        this.ids = ids;
        this.values = values;
    }

    /** The index of id, or a negative number when it has no value. */
    public int indexOf(long id) {
        int low = 0;
        int high = ids.length - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint right even if low + high overflows.
            int mid = (low + high) >>> 1;
            if (ids[mid] < id) {
                low = mid + 1;
            } else if (ids[mid] > id) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Encodes the insertion point: for ids 3, 7, 9, indexOf(8) ends with low 2 and returns -3;
        // an empty map returns -1.
        return -(low + 1);
    }
}
