package app.api;

import java.io.IOException;

import dagger.Lazy;

/**
 * The core client, with its dataset definitions, entries and metadata kept in caches.
 */
public final class CachedApiClient {
    public final ServerCoreClient client;
    public final Lazy definitionsCache;
    public final Lazy entriesCache;
    public final Lazy metadataCache;

    public CachedApiClient(ServerCoreClient client, Lazy definitionsCache, Lazy entriesCache, Lazy metadataCache) {
        this.client = client;
        this.definitionsCache = definitionsCache;
        this.entriesCache = entriesCache;
        this.metadataCache = metadataCache;
    }

    public void ping() throws IOException {
        client.ping();
    }
}
