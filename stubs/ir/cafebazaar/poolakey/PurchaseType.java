// Stand-in for the Poolakey billing library's purchase type: only the members this project calls.
package ir.cafebazaar.poolakey;

public enum PurchaseType {
    IN_APP
}
