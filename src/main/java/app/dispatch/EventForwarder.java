/*
 * Adapts one held target to three callback interfaces, with kind recording which constructor
 * supplied it. invoke notifies a listener, a_6 forwards a throwable to y0_2.a, and a returns a
 * decoder output buffer to the decoder's list b.
 */
package app.dispatch;

import com.adivery.sdk.i3_2;
import com.adivery.sdk.y0_2;

import k5.o_2;

public final class EventForwarder implements i3_2, o_2.a_2, v3.h_2.a_2 {

    // Selects which action invoke() performs on the target.
    public final int kind;
    public final Object target;

    public EventForwarder(y0_2 target) {
        this.kind = 0;
        this.target = target;
    }

    public EventForwarder(com.google.android.exoplayer2.i_2 player) {
        this.kind = 1;
        this.target = player;
    }

    public EventForwarder(t3.t_2.a_2 eventTime) {
        this.kind = 2;
        this.target = eventTime;
    }

    public EventForwarder(y4.d_2 decoder) {
        this.kind = 3;
        this.target = decoder;
    }

    @Override // v3.h_2.a_2
    public void a(v3.h_2 buffer) {
        // Assumes the decoder constructor was used; any other target makes this cast fail.
        y4.d_2 decoder = (y4.d_2) this.target;
        y4.d_2.c_2 outputBuffer = (y4.d_2.c_2) buffer;
        // Reset the buffer and hand it back to the decoder's pool
        outputBuffer.a = 0;
        outputBuffer.c = null;
        decoder.b.add(outputBuffer);
    }

    @Override // k5.o_2.a_2
    public void invoke(Object listener) {
        switch (kind) {
            case 1:
                com.google.android.exoplayer2.i_2 player = (com.google.android.exoplayer2.i_2) this.target;
                ((com.google.android.exoplayer2.r_2.c_2) listener).U(player.B);
                return;

            // Kinds 0, 2 and 3 all land here and call E on the listener; only kind 1 reads
            // player.B.
            default:
                ((t3.t_2) listener).E();
                return;
        }
    }

    @Override // com.adivery.sdk.i3_2
    public Object a_6(Object throwable) {
        // Valid only for a target of type y0_2, which is set by the kind 0 constructor.
        return y0_2.a((y0_2) this.target, (Throwable) throwable);
    }
}
