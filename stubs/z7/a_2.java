// Stand-in for the Poolakey billing library's connection channel: only the members this project calls.
package z7;

public abstract class a_2 {
    /** Runs a purchase request on this channel. */
    public abstract void a(y7.b_2 request);
}
