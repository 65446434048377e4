/*
 * Captures a key, a target and a timestamp, then passes all three, plus whatever the callback
 * delivers, to f_2$a.a. a_6 forwards a failure cast to Throwable and returns that call's result;
 * a(Object) forwards a response cast to d_2.b_2. The argument's static type picks the f_2$a.a
 * overload.
 */
package app.dispatch;

import com.adivery.sdk.f_2$a;
import com.adivery.sdk.h3_2;
import com.adivery.sdk.i3_2;

/**
 * Forwards the success and failure callbacks to {@code f_2$a} together with the captured values.
 */
public final class LoadCallback implements h3_2, i3_2 {
    public final Long key;

    public final com.adivery.sdk.f_2 target;

    public final long timestamp;

    public LoadCallback(Long key, com.adivery.sdk.f_2 target, long timestamp, int i) {
        this.key = key;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public Object a_6(Object throwable) {
        return f_2$a.a(this.key, this.target, this.timestamp, (Throwable) throwable);
    }

    @Override
    public void a(Object response) {
        f_2$a.a(this.key, this.target, this.timestamp, (com.adivery.sdk.d_2.b_2) response);
    }

}
