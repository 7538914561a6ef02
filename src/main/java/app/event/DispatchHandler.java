/*
 * Keeps recovery progress the same way BackupTracker keeps backup progress, but as the Handler
 * itself. Snapshots go to the dispatcher's state LiveData, and states are read back through
 * BackupTracker.read. Each message's operation id is found by operationOf.
 */
package app.event;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.backup.state.PendingTargetEntity;
import app.backup.state.ProcessedTargetEntity;
import app.backup.state.RecoveryEntities;
import app.backup.state.RecoveryState;
import app.backup.state.RecoveryStateCollection;
import app.backup.state.TargetEntity;

import okio.ByteString;

/**
 * Handles the recovery tracker's events on its looper: each is folded into its operation's
 * RecoveryState; the states are saved to the files directory's `state_recovery` file after each
 * event and read back when the handler is made, and published as the tracker's state.
 */
public final class DispatchHandler extends Handler {
    public static final String STATE_FILE = "state_recovery";

    public final EventDispatcher tracker;
    public final Context context;
    /**
     * Keyed by the operation UUID's string form, in insertion order.
     */
    public final Map<String, RecoveryState> states = new LinkedHashMap<>();

    public DispatchHandler(EventDispatcher tracker, Context context, Looper looper) {
        super(looper);
        this.tracker = tracker;
        this.context = context;
        // Loaded before any message can be handled. No snapshot is posted here, so observers see
        // nothing until the first message is handled.
        states.putAll(load(context.getFilesDir().toPath()));
    }

    @Override
    public void handleMessage(Message message) {
        if (message.obj instanceof RemoveOperationEvent) {
            states.remove(((RemoveOperationEvent) message.obj).operation.toString());
        } else {
            // Any message other than a RemoveOperationEvent must carry an OperationEvent or an
            // EntityEvent, or operationOf throws a ClassCastException.
            String operation = operationOf(message.obj).toString();
            states.put(operation, fold(states.get(operation), message.obj));
        }
        try {
            // Rewrites the whole file after every message. A write failure throws an
            // IllegalStateException on the looper thread, after states has already changed.
            Files.write(context.getFilesDir().toPath().resolve(STATE_FILE), RecoveryStateCollection.ADAPTER.encode(new RecoveryStateCollection(states, ByteString.EMPTY)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tracker.state.postValue(snapshot());
    }

    public Map<UUID, RecoveryState> snapshot() {
        Map<UUID, RecoveryState> snapshot = new LinkedHashMap<>();
        states.forEach((operation, state) -> snapshot.put(UUID.fromString(operation), state));
        return snapshot;
    }

    private static UUID operationOf(Object event) {
        // An event that is both kinds is read as an OperationEvent.
        return event instanceof OperationEvent ? ((OperationEvent) event).getOperation() : ((EntityEvent) event).getOperation();
    }

    /**
     * The saved states, read from the directory's state file, if there is one.
     */
    public static Map<String, RecoveryState> load(Path directory) {
        // Matched on file name alone; no file gives an empty map.
        byte[] saved = BackupTracker.read(directory, STATE_FILE);
        try {
            return saved == null ? new LinkedHashMap<>() : ((RecoveryStateCollection) RecoveryStateCollection.ADAPTER.decode(saved)).collection;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The state with the event (a recovery event, an entity collected or the operation's CompletedEvent) applied to it.
     */
    public static RecoveryState fold(RecoveryState current, Object event) {
        long now = System.currentTimeMillis();
        // A start replaces any earlier state: empty entities and failures, no completion, and the
        // start time set to now.
        if (event instanceof StartedEvent) {
            return new RecoveryState(now, new RecoveryEntities(List.of(), Map.of(), Map.of(), Map.of(), List.of(), Map.of(), ByteString.EMPTY), List.of(), null, ByteString.EMPTY);
        }
        // Every other event needs an existing state, and its collections are copied, not changed
        // in place.
        RecoveryEntities entities = current.entities;
        List examined = new ArrayList(entities.examined);
        Map collected = new LinkedHashMap(entities.collected);
        Map pending = new LinkedHashMap(entities.pending);
        Map processed = new LinkedHashMap(entities.processed);
        List metadataApplied = new ArrayList(entities.metadataApplied);
        Map failed = new LinkedHashMap(entities.failed);
        List failures = new ArrayList(current.failures);
        Long completed = current.completed;
        if (event instanceof EntityExaminedEvent) {
            examined.add(((EntityExaminedEvent) event).entity.toString());
        } else if (event instanceof EntityCollectedEvent) {
            TargetEntity entity = (TargetEntity) ((EntityCollectedEvent) event).entity;
            // Keyed by the entity's path; the same path collected again replaces the earlier
            // entity.
            collected.put(entity.path, entity);
        } else if (event instanceof EntityProcessingStartedEvent) {
            EntityProcessingStartedEvent started = (EntityProcessingStartedEvent) event;
            pending.put(started.entity.toString(), new PendingTargetEntity(started.expectedParts, 0, ByteString.EMPTY));
        } else if (event instanceof EntityPartProcessedEvent) {
            String entity = ((EntityPartProcessedEvent) event).entity.toString();
            PendingTargetEntity part = (PendingTargetEntity) pending.get(entity);
            // The entity must already be pending, or part is null and this line throws.
            pending.put(entity, new PendingTargetEntity(part.expectedParts, part.processedParts + 1, ByteString.EMPTY));
        } else if (event instanceof EntityProcessedEvent) {
            String entity = ((EntityProcessedEvent) event).entity.toString();
            PendingTargetEntity part = (PendingTargetEntity) pending.remove(entity);
            // For example, a start with 2 expected parts and one part event lands as 2 expected
            // and 1 processed; an entity that was never pending lands as 0 and 0.
            processed.put(entity, new ProcessedTargetEntity(part == null ? 0 : part.expectedParts, part == null ? 0 : part.processedParts, ByteString.EMPTY));
        } else if (event instanceof EntityMetadataAppliedEvent) {
            // Appended each time, so a repeated event lists the entity twice.
            metadataApplied.add(((EntityMetadataAppliedEvent) event).entity.toString());
        } else if (event instanceof EntityFailedEvent) {
            EntityFailedEvent failure = (EntityFailedEvent) event;
            pending.remove(failure.entity.toString());
            // A failure also removes the entity from pending; a missing message is stored as
            // "null".
            failed.put(failure.entity.toString(), String.valueOf(failure.reason.getMessage()));
        } else if (event instanceof FailureEncounteredEvent) {
            failures.add(String.valueOf(((FailureEncounteredEvent) event).reason.getMessage()));
        } else if (event instanceof CompletedEvent) {
            completed = now;
        }
        // The start time carries over; an unlisted event type yields an equal copy.
        return new RecoveryState(current.started, new RecoveryEntities(examined, collected, pending, processed, metadataApplied, failed, ByteString.EMPTY),
                failures, completed, ByteString.EMPTY);
    }
}
