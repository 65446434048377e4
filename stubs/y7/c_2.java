// Stand-in for the Poolakey billing library's disconnect function: only the members this project calls.
package y7;

public final class c_2 {
    public final f_2 billing;

    public c_2(f_2 billing) {
        this.billing = billing;
    }
}
