/*
 * Holds one shared ThreadIdMap without ids, whose indexOf always returns -1.
 */
package threads;

public final class ThreadIdMaps {
    public static final ThreadIdMap EMPTY = new ThreadIdMap(new long[0], new Object[0]);
}
