/*
 * Builds backup and recovery operations and turns each into a job that has not started yet,
 * running on the shared dispatcher. Each job is recorded by id in active until it ends. Jobs go
 * through OperationQueue, which starts them one at a time, so an operation may wait behind others.
 * Every operation gets the device secret that is fetched when it is created. stop cancels a job,
 * and remove reaches the trackers through an OperationsController.
 */
package app.operations;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.backup.BackupOperation;
import app.backup.BackupProviders;
import app.encryption.Secret;
import app.event.DefaultTrackers;
import app.recovery.RecoveryOperation;
import app.recovery.RecoveryProviders;
import app.backup.state.TargetEntityDestination;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import flow.internal.DispatchLambda;

import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.ops.Operation;

/**
 * Runs the queued backup and recovery operations on the dispatcher.
 */
public final class OperationExecutor {
    public final OperationQueue queue;
    /**
     * Invoked again for every operation, so each one uses the secret that is current when it is
     * created. The result is cast to Secret.
     */
    public final Function0 deviceSecret;
    public final BackupProviders backupProviders;
    public final RecoveryProviders recoveryProviders;
    public final CoroutineDispatcher dispatcher;

    public OperationExecutor(OperationQueue queue, Function0 deviceSecret, BackupProviders backupProviders, RecoveryProviders recoveryProviders, CoroutineDispatcher dispatcher) {
        this.queue = queue;
        this.deviceSecret = deviceSecret;
        this.backupProviders = backupProviders;
        this.recoveryProviders = recoveryProviders;
        this.dispatcher = dispatcher;
    }

    /**
     * The running operations, by id.
     */
    public final Map<UUID, Job> active = new ConcurrentHashMap<>();

    /**
     * Starts a backup of the definition, of what the filter keeps under the roots; its id.
     */
    public final UUID startBackup(DatasetDefinition definition, List<Path> roots, Function2 filter) {
        UUID operation = UUID.randomUUID();
        resume(operation, definition, roots, filter);
        return operation;
    }

    /**
     * Runs the backup of the definition again under the operation's id, so that its state, kept by
     * the tracker, ends completed.
     */
    public final void resume(UUID operation, DatasetDefinition definition, List<Path> roots, Function2 filter) {
        // Each call builds a new BackupOperation from the definition's device and redundant
        // copies. It runs in a new scope over the dispatcher, so jobs share no parent and
        // cancelling one leaves the others running.
        BackupOperation backup = new BackupOperation(operation, definition.id, definition.getDevice(), definition.getRedundantCopies(), roots, filter, backupProviders, (Secret) deviceSecret.invoke());
        track(operation, backup.start(CoroutineScopeKt.CoroutineScope(dispatcher)));
    }

    /**
     * Starts a recovery of the definition's files from the entry (null the latest, a UUID that
     * entry, an Instant the latest until then), of those the query finds, to the destination; its id.
     */
    public final UUID startRecovery(UUID definition, Object entry, String query, TargetEntityDestination destination) {
        UUID operation = UUID.randomUUID();
        RecoveryOperation recovery = new RecoveryOperation(operation, definition, entry, query, destination, recoveryProviders, (Secret) deviceSecret.invoke());
        return track(operation, recovery.start(CoroutineScopeKt.CoroutineScope(dispatcher)));
    }

    /**
     * Keeps the operation's job among the active ones until it ends and queues it to run; the
     * operation's id.
     */
    private UUID track(UUID operation, Job job) {
        // The job is stored before its completion handler is attached. A job that has already
        // completed runs the handler at once, which removes the entry instead of leaving it
        // behind.
        active.put(operation, job);
        job.invokeOnCompletion(cause -> {
            active.remove(operation);
            // The backup tracker is refreshed when any operation ends, recoveries included.
            backupProviders.tracker.refresh();
            return kotlin.Unit.INSTANCE;
        });
        // The job is submitted last, so it is already in active and has its handler before the
        // queue can start it.
        queue.submit(job);
        return operation;
    }

    /**
     * Stops the running operation between two of its files; its saved state stays, not completed.
     */
    public final void stop(UUID operation) {
        // An unknown id, or one whose job has already ended, is ignored.
        Job job = active.get(operation);
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Has the operation's tracker forget it, and its saved state with it.
     */
    public final void remove(Operation.Type type, UUID operation) {
        // A new controller is built on every call over the backup and recovery trackers, with null
        // in the server tracker's place.
        new DispatchLambda(2, new OperationsController(new DefaultTrackers(backupProviders.tracker, recoveryProviders.tracker, null))).invoke(type, operation);
    }
}
