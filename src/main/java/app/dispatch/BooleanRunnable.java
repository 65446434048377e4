/*
 * Defers a call that carries one boolean: kind 0 passes the flag with a t0_2 to t0_2.a, and kind 1
 * passes it to c on the b field of an o_2.a_2.
 */
package app.dispatch;

import com.adivery.sdk.t0_2;

import u3.o_2;

public final class BooleanRunnable implements Runnable {

    // Selects which action run() performs with the flag.
    public final int kind;

    public final Object target;
    public final boolean flag;

    public BooleanRunnable(o_2.a_2 dispatcher, boolean flag) {
        this.kind = 1;
        this.target = dispatcher;
        this.flag = flag;
    }

    public BooleanRunnable(boolean flag, t0_2 callback) {
        this.kind = 0;
        this.flag = flag;
        this.target = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                t0_2.a(this.flag, (t0_2) target);
                return;

            // Covers kind 1 and any kind other than 0; field b is read when run executes, not at
            // construction.
            default:
                o_2.a_2 dispatcher = (o_2.a_2) this.target;
                boolean flag = this.flag;
                o_2 listener = dispatcher.b;
                listener.c(flag);
                return;
        }
    }
}
