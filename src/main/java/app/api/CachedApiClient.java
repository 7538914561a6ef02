/*
 * Adds read-through caching over the server client. Definitions go to an in-memory store; entries
 * and decoded metadata go to file-backed stores. All three stores are lazy, so none is created
 * until first used. Single lookups read the cache first and fetch and store on a miss. List calls
 * always go to the server and refill the cache. entities and search are built on those lookups, so
 * repeated browsing of the same entries reaches the server once per item.
 */
package app.api;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import app.backup.BackupOperation;
import app.backup.state.DatasetMetadata;
import app.backup.state.EntityState;
import app.common.Outcome;
import app.common.Success;
import app.crypto.FileDecryptor;
import app.crypto.model.Chunk;
import app.encryption.AesEncryption;
import app.encryption.Secret;
import app.providers.ProviderSet;
import app.secrets.FileSecret;
import app.store.FileStore;
import app.store.MemoryStore;
import app.ui.layout.SortComparator;

import dagger.Lazy;

import stasis.client_android.lib.model.server.api.requests.CreateDatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetEntry;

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
        // A failed Outcome is returned unchanged and leaves the cache as it was; this method only
        // adds, so definitions the server no longer lists stay cached.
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
        // A hit is wrapped in a new Success without any server call.
        if (cached != null) {
            return new Success(cached);
        }
        Outcome result = client.secrets.api.datasetDefinition(id);
        // Failures are not stored, so the next call retries the server.
        if (result instanceof Success) {
            ((MemoryStore) definitionsCache.get()).put(id, result.get());
        }
        return result;
    }

    public final Outcome createDatasetDefinition(CreateDatasetDefinition request) {
        // Nothing is cached here; the new definition reaches the cache only through a later
        // datasetDefinitions or datasetDefinition call.
        return client.secrets.api.createDatasetDefinition(request);
    }

    /**
     * The definition's entries as the server API has them now; each is kept in the entries cache.
     */
    public final Outcome datasetEntries(UUID definition) {
        return ServerApiClient.outcome(() -> {
            List<DatasetEntry> entries = client.secrets.api.entries(definition);
            for (DatasetEntry entry : entries) {
                ((FileStore) entriesCache.get()).put(entry.id, entry);
            }
            return entries;
        });
    }

    /**
     * The entry from the cache, or else from the server API, then kept.
     */
    public final Outcome datasetEntry(UUID id) {
        return ServerApiClient.outcome(() -> {
            Object entry = ((FileStore) entriesCache.get()).get(id);
            // A null from the file store counts as a miss; the fetched entry is stored so later
            // lookups stay local.
            if (entry == null) {
                entry = client.secrets.api.entry(id);
                ((FileStore) entriesCache.get()).put(id, entry);
            }
            return entry;
        });
    }

    /**
     * The entry's metadata from the cache, or else its crate pulled from the core, decrypted with
     * the secret the device secret gives for that crate, inflated and decoded, then kept.
     */
    public final Outcome datasetMetadata(DatasetEntry entry) {
        return ServerApiClient.outcome(() -> {
            Object metadata = ((FileStore) metadataCache.get()).get(entry.id);
            if (metadata == null) {
                // The secret comes from the device secret and the entry's metadata crate id, so
                // each entry's metadata has its own key.
                FileSecret secret = BackupOperation.metadataSecret((Secret) client.secrets.deviceSecret.invoke(), entry.getMetadata());
                // The whole crate is pulled and decrypted in memory as a single chunk.
                byte[] decrypted = FileDecryptor.createCipher(null, new Chunk(client.pull(entry.getMetadata())), new ProviderSet(new AesEncryption()), secret).readAll();
                // The decrypted bytes are deflate-compressed, so they are inflated before being
                // decoded as DatasetMetadata.
                metadata = DatasetMetadata.ADAPTER.decode(new java.util.zip.InflaterInputStream(new java.io.ByteArrayInputStream(decrypted)).readAllBytes());
                ((FileStore) metadataCache.get()).put(entry.id, metadata);
            }
            return metadata;
        });
    }

    /**
     * Every file and directory the entry's filesystem holds, by path: its state there (a Pair's
     * first) and its metadata (second), from this entry if it is new or updated in it, else from
     * the earlier entry it was last stored in.
     */
    public final Outcome entities(DatasetEntry entry) {
        return ServerApiClient.outcome(() -> {
            DatasetMetadata metadata = (DatasetMetadata) datasetMetadata(entry).get();
            // A TreeMap, so the result is ordered by path.
            Map<String, kotlin.Pair> entities = new TreeMap<>();
            for (Map.Entry<String, EntityState> entity : ((Map<String, EntityState>) metadata.filesystem.crates).entrySet()) {
                DatasetMetadata holder = metadata;
                // A non-null presentExisting marks a path unchanged here; its metadata is read
                // from the entry named there. For example, if a path was stored in entry A and
                // entry C still holds it, A's entry and metadata are loaded, each cached after
                // first use.
                if (entity.getValue().presentExisting != null) {
                    app.backup.state.Uuid stored = entity.getValue().presentExisting.entry;
                    holder = (DatasetMetadata) datasetMetadata((DatasetEntry) datasetEntry(new UUID(stored.mostSignificantBits, stored.leastSignificantBits)).get()).get();
                }
                // contentChanged wins over metadataChanged when it holds the path.
                Object found = holder.contentChanged.containsKey(entity.getKey()) ? holder.contentChanged.get(entity.getKey()) : holder.metadataChanged.get(entity.getKey());
                // Paths found in neither map of their holder are left out of the result.
                if (found != null) {
                    entities.put(entity.getKey(), new kotlin.Pair(entity.getValue(), found));
                }
            }
            return entities;
        });
    }

    /**
     * For each definition with entries, a Triple: the definition, its latest entry and the paths
     * in that entry's filesystem whose file name holds the query, case aside.
     */
    public final Outcome search(String query) {
        return ServerApiClient.outcome(() -> {
            List results = new ArrayList();
            for (Object definition : (List) datasetDefinitions().get()) {
                // Copied, so sorting does not reorder the list the Outcome returned.
                List entries = new ArrayList((List) datasetEntries(((DatasetDefinition) definition).id).get());
                // Definitions without entries add no result.
                if (!entries.isEmpty()) {
                    entries.sort(new SortComparator(17));
                    // The first entry after sorting with SortComparator(17) is taken as the
                    // latest.
                    DatasetEntry latest = (DatasetEntry) entries.get(0);
                    List<String> matches = new ArrayList<>();
                    for (Object path : ((DatasetMetadata) datasetMetadata(latest).get()).filesystem.crates.keySet()) {
                        // Only the last path element is matched: query "docs" matches "/docs" but
                        // not "/docs/a.txt". The root path "/" has no file name, hence the null
                        // check.
                        Path name = Path.of((String) path).getFileName();
                        // An empty query matches every path that has a file name.
                        if (name != null && name.toString().toLowerCase().contains(query.toLowerCase())) {
                            matches.add((String) path);
                        }
                    }
                    // Matches are sorted as plain strings.
                    Collections.sort(matches);
                    results.add(new kotlin.Triple(definition, latest, matches));
                }
            }
            return results;
        });
    }

    public void ping() throws IOException {
        // Delegates to the server client with no caching.
        client.ping();
    }
}
