/*
 * Adapts one held target to three callback interfaces, like EventForwarder but with different
 * calls. invoke sends A or b to a listener, a_6 forwards a throwable to y0_2.b, and b hands a
 * stored exception to a listener.
 */
package app.dispatch;

import com.adivery.sdk.i3_2;
import com.adivery.sdk.y0_2;
import com.google.android.exoplayer2.drm.e_2;

import k5.g_2;
import k5.o_2;

public final class ResultConsumer implements i3_2, o_2.a_2, g_2 {

    // Selects which action invoke() performs on the target.
    public final int kind;
    public final Object target;

    public ResultConsumer(y0_2 target) {
        this.kind = 0;
        this.target = target;
    }

    public ResultConsumer(com.google.android.exoplayer2.i_2 player) {
        this.kind = 1;
        this.target = player;
    }

    public ResultConsumer(t3.t_2.a_2 eventTime) {
        this.kind = 2;
        this.target = eventTime;
    }

    public ResultConsumer(Exception error) {
        this.kind = 3;
        this.target = error;
    }

    @Override // k5.g_2
    public void b(Object listener) {
        // Valid only for instances built with the Exception constructor; passes it to the
        // listener's e().
        Exception exception = (Exception) target;
        ((e_2.a_2) listener).e(exception);
    }

    @Override // k5.o_2.a_2
    public void invoke(Object listener) {
        switch (kind) {
            case 1:
                com.google.android.exoplayer2.i_2 player = (com.google.android.exoplayer2.i_2) target;
                ((com.google.android.exoplayer2.r_2.c_2) listener).A(player.A);
                return;

            // Kinds 0, 2 and 3 all land here and call b on the listener; only kind 1 passes
            // player.A.
            default:
                ((t3.t_2) listener).b();
                return;
        }
    }

    @Override // com.adivery.sdk.i3_2
    public Object a_6(Object throwable) {
        // Casts target to y0_2, so only an instance from the kind 0 constructor can serve as an
        // i3_2.
        return y0_2.b((y0_2) target, (Throwable) throwable);
    }
}
