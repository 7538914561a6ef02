package app.store;

/**
 * A cache held in memory.
 */
public final class MemoryStore implements Store {
}
