/*
 * Keeps every command on the main thread: a call already on the main looper runs the command
 * inline and synchronously, and a call from any other thread posts it to a Handler bound to the
 * main looper.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs callbacks on the main thread: at once when already there, else posted. */
public final class CallbackExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
