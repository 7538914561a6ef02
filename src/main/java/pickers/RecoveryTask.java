/*
 * Coroutine body that starts a recovery from the fragment's RecoveryConfig. It turns the
 * destination into one of two destination variants, asks the executor to start the recovery and
 * gets the operation id back. The notification with notificationId is then cancelled at once if no
 * active job exists, or when the job completes.
 */
package pickers;

import android.app.NotificationManager;
import android.content.Context;

import java.util.UUID;

import app.backup.state.TargetEntityDestination;
import app.backup.state.TargetEntityDestinationDefault;
import app.backup.state.TargetEntityDestinationDirectory;
import app.providers.ProviderContext;

import common.RecoveryConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import okio.ByteString;

import stasis.client_android.activities.fragments.recover.RecoverFragment;

/**
 * Runs the recovery the recover screen configured, through the operation executor; the operation's
 * notification is taken down when it ends.
 */
public final class RecoveryTask implements Function2 {
    public final RecoverFragment fragment;
    public final ProviderContext providerContext;
    public final Context context;
    public final int notificationId;

    public RecoveryTask(RecoverFragment fragment, ProviderContext providerContext, Context context, int notificationId, Continuation continuation) {
        this.fragment = fragment;
        this.providerContext = providerContext;
        this.context = context;
        this.notificationId = notificationId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RecoveryConfig config = fragment.recoveryConfig;
        // Exactly one of the first two arguments is set: the default variant for null, otherwise a
        // directory variant at the given path.
        TargetEntityDestination destination = config.destination == null
                ? new TargetEntityDestination(new TargetEntityDestinationDefault(ByteString.EMPTY), null, ByteString.EMPTY)
                : new TargetEntityDestination(null, new TargetEntityDestinationDirectory(config.destination, false, ByteString.EMPTY), ByteString.EMPTY);
        app.operations.OperationExecutor executor = providerContext.providers().executor;
        // The entry is passed as it is (null, UUID or Instant); the query must be a String or null
        // for the cast.
        UUID operation = executor.startRecovery(config.definition, config.entry, (String) config.query, destination);
        NotificationManager notificationManager = fragment.notificationManager;
        // A job is found only while the operation is still active.
        kotlinx.coroutines.Job job = executor.active.get(operation);
        // A recovery that has already ended takes its notification down at once.
        if (job == null) {
            notificationManager.cancel(notificationId);
        } else {
            // Runs on normal end, failure or cancellation alike, and runs at once if the job has
            // already completed.
            job.invokeOnCompletion(cause -> {
                notificationManager.cancel(notificationId);
                return Unit.INSTANCE;
            });
        }
        // Returns once started, without waiting for the recovery.
        return Unit.INSTANCE;
    }
}
