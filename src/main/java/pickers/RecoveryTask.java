package pickers;

import android.content.Context;

import app.providers.ProviderContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import stasis.client_android.activities.fragments.recover.RecoverFragment;

/**
 * Runs the recovery the recover screen configured.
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
        return Unit.INSTANCE;
    }
}
