package app.operations;

import app.backup.BackupProviders;
import app.recovery.RecoveryProviders;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs the queued backup and recovery operations on the dispatcher.
 */
public final class OperationExecutor {
    public final OperationQueue queue;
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
}
