package events;

/** Something that happened, passed to the listeners. */
public class Event {
}
