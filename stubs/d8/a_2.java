// Stand-in for the Poolakey billing library's payment configuration: only the members this project calls.
package d8;

public final class a_2 {
    public final b_2.a_2 securityCheck;
    public final boolean subscriptions;

    public a_2(b_2.a_2 securityCheck, boolean subscriptions, int defaultsMask) {
        this.securityCheck = securityCheck;
        this.subscriptions = subscriptions;
    }
}
