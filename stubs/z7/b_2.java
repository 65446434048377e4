// Stand-in for the Poolakey billing library's broadcast communication: only the members this project calls.
package z7;

public final class b_2 {
    public final c_2 connection;

    public b_2(c_2 connection) {
        this.connection = connection;
    }
}
