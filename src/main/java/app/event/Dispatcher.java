package app.event;

/**
 * The write side of a tracker: where its events are sent.
 */
public interface Dispatcher {
}
