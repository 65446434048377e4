// Stand-in for the Poolakey billing library's service-disconnect function: only the members this project calls.
package y7;

public final class d_2 {
    public final f_2 billing;

    public d_2(f_2 billing) {
        this.billing = billing;
    }
}
