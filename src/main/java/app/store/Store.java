package app.store;

/**
 * A cache of the client's data.
 */
public interface Store {
}
