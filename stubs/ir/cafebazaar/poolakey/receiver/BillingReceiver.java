// Stand-in for the Poolakey billing library's receiver of the store's broadcasts: only the members this project calls.
package ir.cafebazaar.poolakey.receiver;

import java.util.ArrayList;
import java.util.List;

import z7.b_2;

public final class BillingReceiver {
    /** Guards b. */
    public static final Object a = new Object();
    /** The broadcast channels waiting for the store's answers. */
    public static final List<b_2> b = new ArrayList<>();
}
