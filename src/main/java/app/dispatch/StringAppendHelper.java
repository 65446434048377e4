package app.dispatch;

/**
 * Static helpers that forward to {@link StringBuilder} append methods.
 */
public final class StringAppendHelper {

    /**
     * Appends in argument order. A null string is appended as the four characters "null", as
     * StringBuilder.append(String) does.
     */
    public static void appendAll(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
    }
}
