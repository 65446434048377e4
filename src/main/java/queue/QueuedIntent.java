/*
 * Holds an intent as an IntentHandler, so a service queue can finish it later.
 */
package queue;

import android.content.Intent;

import service.IntentHandler;

/** An intent waiting in a service's queue. */
public final class QueuedIntent extends IntentHandler {
    public QueuedIntent(Intent intent) {
        super(intent);
    }
}
