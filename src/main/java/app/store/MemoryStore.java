/*
 * Keeps values in a ConcurrentHashMap, so get and put can be called from several threads. A
 * missing key gives null, and a null key or value throws NullPointerException.
 */
package app.store;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A cache held in memory.
 */
public final class MemoryStore implements Store {
    private final ConcurrentHashMap values = new ConcurrentHashMap();

    public final Object get(Object key) {
        return values.get(key);
    }

    public final void put(Object key, Object value) {
        values.put(key, value);
    }
}
