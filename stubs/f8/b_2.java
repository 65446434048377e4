// Stand-in for the Poolakey billing library's store-too-old error: only the members this project calls.
package f8;

public final class b_2 extends IllegalStateException {
    public b_2() {
        super("The store app is too old for in-app billing");
    }
}
