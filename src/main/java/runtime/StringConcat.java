/*
 * Joins three strings in one presized builder; a null part appends as the text null.
 */
package runtime;

public final class StringConcat {
    /** Joins the three parts in a builder of the given capacity. */
    public static String concat(int capacity, String first, String second, String third) {
        // A negative capacity throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }
}
