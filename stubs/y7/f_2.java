// Stand-in for the Poolakey billing library's billing connection: only the members this project calls.
package y7;

import android.content.Context;

public final class f_2 {
    /** Callbacks of the current connection. */
    public c8.a_2 a;
    /** The purchase launchers. */
    public l_2 b;
    /** The chosen channel: the bound service or the broadcast fallback. */
    public z7.a_2 c;
    public final Context d;
    public final d8.a_2 e;
    // Parts of the library that this stand-in does not use; the app passes them on unread.
    public final Object f = null;
    public final Object g = null;
    public final Object h = null;
    public final Object j = null;
    public final Object k = null;

    public f_2(Context context, d8.a_2 configuration) {
        this.d = context;
        this.e = configuration;
    }

    /** Runs the named request on the chosen channel. */
    public void b(String name, b_2 request) {
        if (c == null) {
            throw new IllegalStateException(name + " needs a connection to the store");
        }
        c.a(request);
    }
}
