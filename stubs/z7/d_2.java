// Stand-in for the Poolakey billing library's bound billing service channel: only the members this project calls.
package z7;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.ref.WeakReference;

public final class d_2 extends a_2 implements ServiceConnection {
    public WeakReference<c8.a_2> c;
    public WeakReference<Context> d;
    public final Context e;
    public final y7.d_2 onDisconnect;
    private boolean connected;

    /**
     * Keeps only the context and disconnect callback; the other arguments are ignored.
     */
    public d_2(Context context, Object k, Object f, Object e, Object g, Object h, Object j, y7.d_2 onDisconnect) {
        this.e = context;
        this.onDisconnect = onDisconnect;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is never read here, unlike the library.
        connected = true;
        c8.a_2 callback = c == null ? null : c.get();
        if (callback != null) {
            callback.a_5.invoke();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connected = false;
        c8.a_2 callback = c == null ? null : c.get();
        if (callback != null) {
            callback.c_4.invoke();
        }
    }

    @Override
    public void a(y7.b_2 request) {
        if (connected) {
            request.a();
        } else {
            request.b(new IllegalStateException("The billing service is not connected"));
        }
    }
}
