package app.dispatch;

public final class NullCheck {

    // Throws for any non-null value; only null passes.
    public static void requireNull(Object value) {
        // A non-null argument raises ClassCastException, not NullPointerException.
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
