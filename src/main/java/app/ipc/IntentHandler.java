/*
 * Subclass of service.IntentHandler whose only addition is a, which calls the inherited finish.
 */
package app.ipc;

import android.content.Intent;

/** A service intent whose handling may time out; a finishes it then. */
public final class IntentHandler extends service.IntentHandler {
    public IntentHandler(Intent intent) {
        super(intent);
    }

    public void a() {
        finish();
    }
}
