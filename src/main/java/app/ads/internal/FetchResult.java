/*
 * Immutable pair of counts, a and b, fixed when the constructor runs.
 */
package app.ads.internal;

/** What a content fetch found: a text views, b web views. */
public final class FetchResult {
    public final int a;
    public final int b;

    public FetchResult(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
