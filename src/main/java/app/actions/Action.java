package app.actions;

/**
 * Base of the stateless actions in app.timing.SyncAction. No member of it is called.
 */
public abstract class Action {
}
