// Stand-in for the Poolakey billing library's purchase request: only the members this project calls.
package h8;

public final class a_2 {
    public final String productId;
    public final String payload;
    /** The purchase screen may lay out into display cutouts. */
    public boolean a;

    public a_2(String productId, String payload, String extraData, int defaultsMask) {
        this.productId = productId;
        this.payload = payload;
    }
}
