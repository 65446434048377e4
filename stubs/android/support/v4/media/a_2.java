// Stand-in for a Google Mobile Ads class repackaged under the support library's name: only the members this project calls.
package android.support.v4.media;

public class a_2 {
}
