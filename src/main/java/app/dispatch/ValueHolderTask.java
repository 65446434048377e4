/*
 * Wraps one captured value whose type is fixed by the constructor. Each interface method casts
 * that value back to the type it needs, so on a given instance only the method matching the
 * construction type can be called without a ClassCastException. get() needs an m0_2, b(Object) a
 * Format, invoke(Object) a t3.t_2.a_2, and a(v3.h_2) an x4.b_2.
 */
package app.dispatch;

import com.adivery.sdk.k3_2;
import com.adivery.sdk.m0_2;
import com.google.android.exoplayer2.Format;

import k5.o_2;

import y3.e_2;

/**
 * Holds one captured value; each callback casts it to the type it needs.
 */
public final class ValueHolderTask implements k3_2, o_2.a_2, k4.p_2.g_2, com.google.android.exoplayer2.source.o_2.a_2, v3.h_2.a_2 {
    public final Object value;

    public ValueHolderTask(m0_2 value) {
        this.value = value;
    }

    public ValueHolderTask(Format value) {
        this.value = value;
    }

    public ValueHolderTask(t3.t_2.a_2 value) {
        this.value = value;
    }

    public ValueHolderTask(x4.b_2 value) {
        this.value = value;
    }

    public ValueHolderTask(e_2 value) {
        this.value = value;
    }

    /** Returns the released output buffer to the decoder's pool of available buffers. */
    @Override
    public void a(v3.h_2 buffer) {
        // The captured value must be an x4.b_2; its fields b, f and h are used through the v3.i_2
        // type.
        v3.i_2 decoder = (x4.b_2) value;
        x4.i_2 outputBuffer = (x4.i_2) buffer;
        // The reset, store, increment and h() call all happen under the monitor b, so code
        // synchronized on b sees them as one step. Example: with h at 2, the buffer goes into f[2]
        // and h becomes 3. If h already equals f.length, the store throws
        // ArrayIndexOutOfBoundsException.
        synchronized (decoder.b) {
            outputBuffer.s();
            decoder.f[decoder.h] = outputBuffer;
            decoder.h++;
            decoder.h();
        }
    }

    @Override
    public void invoke(Object listener) {
        t3.t_2.a_2 capturedEvent = (t3.t_2.a_2) value;
        ((t3.t_2) listener).b0();
    }

    @Override
    public Object get() {
        return m0_2.a((m0_2) this.value);
    }

    @Override
    public int b(Object candidate) {
        Format format = (Format) value;
        k4.k_2 codecInfo = (k4.k_2) candidate;
        // A codec whose e(format) check is true scores 1, and false scores 0. A k4.p_2.c_2 thrown
        // by the check scores -1 instead of propagating.
        try {
            return codecInfo.e(format) ? 1 : 0;
        } catch (k4.p_2.c_2 exception) {
            return -1;
        }
    }

}
