// Stand-in for kotlinx.coroutines' job state helpers: only the members this project calls.
package c9;

public final class a1_2 {
    /** The state of a job that completed but still waits for its children. */
    public static final Object b = new Object();

    /** The state without its box; this stand-in never boxes states. */
    public static Object a(Object state) {
        return state;
    }
}
