/*
 * Keeps one BackupState per backup operation and publishes all of them through LiveData. Events
 * reach handle one at a time on the looper. fold builds each operation's new state from its
 * previous state and the event. After every event, the whole collection is encoded with
 * BackupStateCollection.ADAPTER and written over the state file, so the file holds every
 * operation's state as of the last handled event.
 */
package app.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.backup.state.BackupEntities;
import app.backup.state.BackupState;
import app.backup.state.BackupStateCollection;
import app.backup.state.PendingSourceEntity;
import app.backup.state.ProcessedSourceEntity;
import app.backup.state.SourceEntity;
import app.scan.PathSource;

import okio.ByteString;

/**
 * The backup tracker: backup operations' events are handled on its looper, each folded into its
 * operation's BackupState; the states are saved to the directory's `state_backup` file after each
 * event and read back when the tracker is made. `state` holds them by operation.
 */
public final class BackupTracker {
    public static final String STATE_FILE = "state_backup";

    public final Handler handler;
    public final Path directory;
    public final MutableLiveData state = new MutableLiveData();
    /**
     * Keyed by the operation UUID's string form, as stored in the file. Insertion order is kept,
     * so snapshots list operations in the order they were loaded or first seen.
     */
    public final Map<String, BackupState> states = new LinkedHashMap<>();

    public BackupTracker(Looper looper, Path directory) {
        this.directory = directory;
        // Returning true marks each message as handled. handle expects every message's obj to be a
        // RemoveOperation or an OperationEvent.
        this.handler = new Handler(looper, message -> {
            handle(message.obj);
            return true;
        });
        // The saved states are in place, and a first snapshot is posted, before the constructor
        // returns.
        states.putAll(load(directory));
        state.postValue(snapshot());
    }

    // Hands the event to the handler so it is processed on its looper.
    public void dispatch(OperationEvent event) {
        Message message = handler.obtainMessage();
        message.obj = event;
        handler.sendMessage(message);
    }

    /**
     * Hands the states to the observers again, as they are once the events sent so far are handled.
     */
    public void refresh() {
        // postValue delivers on the main thread; if several values are posted before it runs,
        // observers get only the latest.
        handler.post(() -> state.postValue(snapshot()));
    }

    private void handle(Object event) {
        if (event instanceof RemoveOperation) {
            states.remove(((RemoveOperation) event).operation.toString());
        } else {
            OperationEvent operationEvent = (OperationEvent) event;
            String operation = operationEvent.getOperation().toString();
            // An operation with no state yet passes null here, which only a StartedOperationEvent
            // accepts.
            states.put(operation, fold(states.get(operation), operationEvent));
        }
        try {
            // Rewrites the file whole each time. A write failure becomes an IllegalStateException
            // on the looper thread, after states has already changed and before anything is
            // posted.
            Files.write(directory.resolve(STATE_FILE), BackupStateCollection.ADAPTER.encode(new BackupStateCollection(states, ByteString.EMPTY)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        state.postValue(snapshot());
    }

    private Map<UUID, BackupState> snapshot() {
        Map<UUID, BackupState> snapshot = new LinkedHashMap<>();
        // Builds a new map with UUID keys, so later additions and removals in states do not reach
        // observers.
        states.forEach((operation, state) -> snapshot.put(UUID.fromString(operation), state));
        return snapshot;
    }

    /**
     * The saved states, read from the directory's state file, if there is one.
     */
    public static Map<String, BackupState> load(Path directory) {
        // No state file gives an empty map; a decode failure throws an IllegalStateException.
        byte[] saved = read(directory, STATE_FILE);
        try {
            return saved == null ? new LinkedHashMap<>() : ((BackupStateCollection) BackupStateCollection.ADAPTER.decode(saved)).collection;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The content of the directory's file of that name, if there is one.
     */
    public static byte[] read(Path directory, String name) {
        PathSource source = new PathSource(directory);
        // Lists the directory through PathSource and matches on file name alone. The first match's
        // index is what collect reads, and no match gives null.
        List<Path> files = (List<Path>) source.read(null);
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getFileName().toString().equals(name)) {
                return (byte[]) source.collect(i, null);
            }
        }
        return null;
    }

    /**
     * The state with the event applied to it.
     */
    public static BackupState fold(BackupState current, OperationEvent event) {
        long now = System.currentTimeMillis();
        if (event instanceof StartedOperationEvent) {
            // A start replaces any state the operation had: no entities, failures or milestones,
            // the definition taken from the event, and the start time set to now.
            BackupEntities none = new BackupEntities(List.of(), List.of(), List.of(), Map.of(), Map.of(), Map.of(), Map.of(), ByteString.EMPTY);
            return new BackupState(((StartedOperationEvent) event).definition.toString(), now, none, null, null, List.of(), null, ByteString.EMPTY);
        }
        // Every other event needs an existing state. The lists and maps are copied, so the
        // previous BackupState is left unchanged.
        BackupEntities entities = current.entities;
        List discovered = new ArrayList(entities.discovered);
        List unmatched = entities.unmatched;
        List examined = new ArrayList(entities.examined);
        Map collected = new LinkedHashMap(entities.collected);
        Map pending = new LinkedHashMap(entities.pending);
        Map processed = new LinkedHashMap(entities.processed);
        Map failed = new LinkedHashMap(entities.failed);
        List failures = new ArrayList(current.failures);
        Long metadataCollected = current.metadataCollected;
        Long metadataPushed = current.metadataPushed;
        Long completed = current.completed;
        if (event instanceof EntityDiscoveredEvent) {
            discovered.add(((EntityDiscoveredEvent) event).entity.toString());
        } else if (event instanceof SpecificationProcessedEvent) {
            unmatched = ((SpecificationProcessedEvent) event).unmatched;
        } else if (event instanceof EntityExaminedOperationEvent) {
            examined.add(((EntityExaminedOperationEvent) event).entity.toString());
        } else if (event instanceof EntityCollectedEvent) {
            SourceEntity entity = (SourceEntity) ((EntityCollectedEvent) event).entity;
            // Keyed by the entity's own path; collecting the same path again replaces the earlier
            // entity.
            collected.put(entity.path, entity);
        } else if (event instanceof EntityProcessingStartedOperationEvent) {
            EntityProcessingStartedOperationEvent started = (EntityProcessingStartedOperationEvent) event;
            // For example, a start with expectedParts 3 records 3 expected and 0 done; two part
            // events then make it 3 and 2.
            pending.put(started.entity.toString(), new PendingSourceEntity(started.expectedParts, 0, ByteString.EMPTY));
        } else if (event instanceof EntityPartProcessedOperationEvent) {
            String entity = ((EntityPartProcessedOperationEvent) event).entity.toString();
            // A part event needs its entity to be pending already; otherwise part is null and
            // reading expectedParts throws.
            PendingSourceEntity part = (PendingSourceEntity) pending.get(entity);
            pending.put(entity, new PendingSourceEntity(part.expectedParts, part.processedParts + 1, ByteString.EMPTY));
        } else if (event instanceof EntityProcessedMetadataEvent) {
            EntityProcessedMetadataEvent done = (EntityProcessedMetadataEvent) event;
            String entity = done.entity.toString();
            PendingSourceEntity part = (PendingSourceEntity) pending.remove(entity);
            // The entity moves from pending to processed with its part counts, or with 0 and 0 if
            // it was never pending. In the example above, it lands as 3 expected and 2 processed.
            processed.put(entity, new ProcessedSourceEntity(part == null ? 0 : part.expectedParts, part == null ? 0 : part.processedParts,
                    null, done.metadata, ByteString.EMPTY));
        } else if (event instanceof EntityFailedOperationEvent) {
            EntityFailedOperationEvent failure = (EntityFailedOperationEvent) event;
            pending.remove(failure.entity.toString());
            // A failure also drops the entity from pending; String.valueOf turns a missing message
            // into "null".
            failed.put(failure.entity.toString(), String.valueOf(failure.reason.getMessage()));
        } else if (event instanceof FailureEncounteredOperationEvent) {
            failures.add(String.valueOf(((FailureEncounteredOperationEvent) event).reason.getMessage()));
        } else if (event instanceof MetadataCollectedEvent) {
            metadataCollected = now;
        } else if (event instanceof MetadataPushedEvent) {
            metadataPushed = now;
        } else if (event instanceof CompletedEvent) {
            completed = now;
        }
        // The definition and start time carry over; an event type not handled above yields an
        // equal copy.
        return new BackupState(current.definition, current.started,
                new BackupEntities(discovered, unmatched, examined, collected, pending, processed, failed, ByteString.EMPTY),
                metadataCollected, metadataPushed, failures, completed, ByteString.EMPTY);
    }
}
