// Stand-in for kotlinx.coroutines' CompletedExceptionally: only the members this project calls.
package c9;

/** The final state of a coroutine that failed. */
public class r_2 {
    public final Throwable a;

    public r_2(Throwable cause, boolean handled) {
        // handled is dropped in this stub, while kotlinx.coroutines' CompletedExceptionally keeps
        // it as its flag of whether the failure was handled.
        this.a = cause;
    }
}
