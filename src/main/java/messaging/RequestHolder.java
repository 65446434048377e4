/*
 * handleIntent appends to the pending list and the static finishIntent removes from a given
 * holder. remove drops only the first equal entry, and Intent equality is identity, so the same
 * object must be passed back.
 */
package messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Holds the requests that arrived as intents until they are finished. */
public final class RequestHolder {
    public final List<Intent> pending = new ArrayList<>();

    public void handleIntent(Intent intent) {
        pending.add(intent);
    }

    public static void finishIntent(RequestHolder holder, Intent intent) {
        holder.pending.remove(intent);
    }
}
