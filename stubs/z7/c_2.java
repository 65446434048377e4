// Stand-in for the Poolakey billing library's broadcast fallback channel: only the members this project calls.
package z7;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

public final class c_2 extends a_2 {
    public WeakReference<c8.a_2> a;
    public WeakReference<Context> b;
    public b_2 c;
    /** The store app's version code. */
    public long e;
    public final Object configuration;
    public final Object thread;

    public c_2(Object configuration, Object thread) {
        this.configuration = configuration;
        this.thread = thread;
    }

    /** The base intent of every broadcast to the store. */
    public Intent c() {
        Intent intent = new Intent().setPackage("com.farsitel.bazaar");
        Context context = b == null ? null : b.get();
        if (context != null) {
            intent.putExtra("packageName", context.getPackageName());
        }
        return intent;
    }

    /** No store answers broadcasts here, so a purchase cannot begin on this channel. */
    @Override
    public void a(y7.b_2 request) {
        request.b(new f8.a_2());
    }
}
