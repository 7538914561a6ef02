/*
 * A one-method callback with no arguments.
 */
package functions;

/**
 * Tells its listener that something happened.
 */
public interface EventSink {
    void fire();
}
