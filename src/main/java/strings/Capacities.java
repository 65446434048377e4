package strings;

public final class Capacities {
    /** A builder capacity for s plus extra chars. */
    public static int add(String s, int extra) {
        // String.valueOf turns null into the text null, so a null s counts four chars, matching
        // what append writes for it.
        return String.valueOf(s).length() + extra;
    }
}
