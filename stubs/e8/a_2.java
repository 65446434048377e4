// Stand-in for the Poolakey billing library's purchase info: only the members this project calls.
package e8;

public final class a_2 {
    /** The purchase data the store returned. */
    public final String a;

    public a_2(String data) {
        this.a = data;
    }
}
