package app.api;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import app.common.Outcome;
import app.common.Success;
import app.store.MemoryStore;

import dagger.Lazy;

import stasis.client_android.lib.model.server.api.requests.CreateDatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;

/**
 * The core client, with its dataset definitions, entries and metadata kept in caches. The
 * definitions come from the server API that the core client reaches through its secret provider.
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

    /**
     * The definitions as the server API has them now; each is kept in the definitions cache.
     */
    public final Outcome datasetDefinitions() {
        Outcome result = client.secrets.api.datasetDefinitions();
        if (result instanceof Success) {
            for (Object definition : (List) result.get()) {
                ((MemoryStore) definitionsCache.get()).put(((DatasetDefinition) definition).id, definition);
            }
        }
        return result;
    }

    /**
     * The definition from the cache, or else from the server API, then kept.
     */
    public final Outcome datasetDefinition(UUID id) {
        Object cached = ((MemoryStore) definitionsCache.get()).get(id);
        if (cached != null) {
            return new Success(cached);
        }
        Outcome result = client.secrets.api.datasetDefinition(id);
        if (result instanceof Success) {
            ((MemoryStore) definitionsCache.get()).put(id, result.get());
        }
        return result;
    }

    public final Outcome createDatasetDefinition(CreateDatasetDefinition request) {
        return client.secrets.api.createDatasetDefinition(request);
    }

    public void ping() throws IOException {
        client.ping();
    }
}
