package app.event;

/**
 * A message for the backup tracker that is not one of its operation's events.
 */
public abstract class Operation {
}
