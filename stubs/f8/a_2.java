// Stand-in for the Poolakey billing library's store-not-found error: only the members this project calls.
package f8;

public final class a_2 extends IllegalStateException {
    public a_2() {
        super("The store app is not installed");
    }
}
