/*
 * Holds the service a binding exposes; intents go to its handleIntent.
 */
package service;

import android.content.Intent;

/** Hands bound intents to its service. */
public final class ServiceBinder {
    public final Service service;

    public ServiceBinder(Service service) {
        this.service = service;
    }

    public interface Service {
        void handleIntent(Intent intent);
    }
}
