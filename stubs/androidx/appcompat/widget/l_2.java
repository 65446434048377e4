// Stand-in for the Google Mobile Ads SDK's repackaged helper: only the members this project calls.
package androidx.appcompat.widget;

public final class l_2 {
}
