// Stand-in for the Poolakey billing library's intent-sender result adapter: only the members this project calls.
package y7;

public final class j_2 extends i_2 {
    public j_2(a_2 handler) {
        super(handler);
    }
}
