package servers;

/**
 * Keeps state per operation.
 */
public interface StateStore {
}
