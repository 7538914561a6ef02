package operationtasks;

import java.util.UUID;

import app.providers.ProviderContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Opens the details of the operation chosen in the list.
 */
public final class OperationTask implements Function2 {
    public final ProviderContext providerContext;
    public final UUID operation;

    public OperationTask(ProviderContext providerContext, UUID operation, Continuation continuation) {
        this.providerContext = providerContext;
        this.operation = operation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
