/*
 * Coroutine body that resumes a backup operation. It looks the operation up in the backup
 * tracker's state map to get its definition id, then fetches that definition through
 * providerContext.call. On success it opens the rules store and passes the rule roots and a
 * rule-based entity filter to the executor's resume. A failed fetch is only reported as a toast.
 */
package operationtasks;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.backup.state.BackupState;
import app.client.ProviderCollection;
import app.collection.EntityFilter;
import app.common.Outcome;
import app.providers.ProviderContext;
import app.rules.Rule;
import app.rules.RulesStore;

import common.Extensions;

import flow.internal.DispatchLambda;

import app.rules.RuleMatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import stasis.client_android.lib.model.server.datasets.DatasetDefinition;

/**
 * Resumes the operation chosen in the list: its backup runs again, of its definition, by the
 * rules as they are now.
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
        // The providers are read once and shared by both lambdas.
        ProviderCollection providers = providerContext.providers();
        // The state map is keyed by operation id, and the operation must be present in it; its
        // definition is stored as a string.
        BackupState state = (BackupState) ((Map) providers.trackers.backupTracker.state.getValue()).get(operation);
        // The first lambda fetches, and its outcome reaches the second.
        providerContext.call(() -> providers.core.datasetDefinition(UUID.fromString(state.definition)), outcome -> {
            // A failure shows a toast and gives null, which skips the resume.
            DatasetDefinition definition = (DatasetDefinition) Extensions.valueOrReport((Outcome) outcome, providerContext.context);
            if (definition != null) {
                // The store is closed once resume has returned.
                try (RulesStore store = new RulesStore(providerContext.context)) {
                    List<Rule> rules = store.rules();
                    // The roots say where to start, and the matcher, built from the same rule
                    // list, decides which entities are included.
                    providers.executor.resume(operation, definition, RulesStore.roots(rules), new DispatchLambda(5, new EntityFilter(new RuleMatcher(rules))));
                }
            }
            return Unit.INSTANCE;
        });
        // Returns without waiting for the fetch result.
        return Unit.INSTANCE;
    }
}
