/*
 * Callback interface with one method, handle, which is called with each Event.
 */
package events;

public interface EventListener {
    void handle(Event event);
}
