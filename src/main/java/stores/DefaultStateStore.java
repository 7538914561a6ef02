/*
 * Remembers, per operation id, only the most recent path recorded. Each record replaces the
 * previous one, and the concurrent map allows calls from several threads.
 */
package stores;

import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import servers.StateStore;

/**
 * Keeps the path each operation last reached.
 */
public final class DefaultStateStore implements StateStore {
    public final Map<UUID, Path> paths = new ConcurrentHashMap<>();

    public final void record(UUID operation, Path path) {
        paths.put(operation, path);
    }
}
