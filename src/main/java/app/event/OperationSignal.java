package app.event;

/**
 * A message for the recovery tracker that is not one of its operation's events.
 */
public abstract class OperationSignal {
}
