// Stand-in for the Poolakey billing library's security check: only the members this project calls.
package d8;

public class b_2 {
    /** Purchases are to be checked against this RSA public key of the store. */
    public static final class a_2 extends b_2 {
        public final String key;

        public a_2(String key) {
            this.key = key;
        }
    }
}
