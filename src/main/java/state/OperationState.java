/*
 * Turns a backup or recovery tracker's state into one immutable view. Each of the two of methods
 * picks its stages, decides which entities count as done and what the total is, and hands both to
 * the constructor. Only the constructor turns them into a percentage. Failures are flattened to
 * text by the shared failures helper, per-entity failures first.
 */
package state;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.backup.state.BackupState;
import app.backup.state.RecoveryState;

import stasis.client.android.R;
import stasis.client_android.lib.ops.Operation;

/**
 * An operation as the operation screens show it, from the state its tracker keeps: its type, when
 * it started and completed, its stages with their steps, its failures and how far it got.
 */
public final class OperationState {
    public final Operation.Type type;
    public final String definition;
    public final long started;
    /**
     * Null while the operation is still running; any non-null value forces progress to 100.
     */
    public final Long completed;
    public final List<Stage> stages;
    public final List<String> failures;
    public final int processed;
    public final int progress;

    public OperationState(Operation.Type type, String definition, long started, Long completed, List<Stage> stages, List<String> failures, int processed, int done, int total) {
        this.type = type;
        this.definition = definition;
        this.started = started;
        this.completed = completed;
        this.stages = stages;
        this.failures = failures;
        this.processed = processed;
        // Integer percent: 3 done of 8 gives 300 / 8 = 37, and a zero total gives 0 rather than
        // dividing.
        this.progress = completed != null ? 100 : total == 0 ? 0 : done * 100 / total;
    }

    public Operation.Type getType() {
        return type;
    }

    /**
     * One stage of an operation: its name (a string resource) and the paths it went through.
     */
    public static final class Stage {
        public final int name;
        public final List<String> steps;

        public Stage(int name, java.util.Collection<String> steps) {
            this.name = name;
            // Copies the steps, so later changes to the tracker's collection do not show in this
            // stage.
            this.steps = new ArrayList<>(steps);
        }
    }

    public static OperationState of(BackupState state) {
        List<Stage> stages = List.of(
                new Stage(R.string.operation_stage_discovered, state.entities.discovered),
                new Stage(R.string.operation_stage_examined, state.entities.examined),
                new Stage(R.string.operation_stage_collected, state.entities.collected.keySet()),
                new Stage(R.string.operation_stage_processed, state.entities.processed.keySet()));
        // Measured against everything discovered: 10 discovered, 4 processed and 1 failed give 50.
        int done = state.entities.processed.size() + state.entities.failed.size();
        int total = state.entities.discovered.size();
        // Backup.INSTANCE is how Java reaches the Kotlin object.
        return new OperationState(Operation.Type.Backup.INSTANCE, state.definition, state.started, state.completed, stages,
                failures(state.entities.failed, state.failures), state.entities.processed.size(), done, total);
    }

    public static OperationState of(RecoveryState state) {
        List<Stage> stages = List.of(
                new Stage(R.string.operation_stage_examined, state.entities.examined),
                new Stage(R.string.operation_stage_collected, state.entities.collected.keySet()),
                new Stage(R.string.operation_stage_processed, state.entities.processed.keySet()),
                new Stage(R.string.operation_stage_metadata_applied, state.entities.metadataApplied));
        // An entity counts once even if it is both processed and failed, and only if it was
        // collected: processed {a, b}, failed {b, c} and collected {a, b} give 2 of 2.
        Set<Object> done = new HashSet<>(state.entities.processed.keySet());
        done.addAll(state.entities.failed.keySet());
        done.retainAll(state.entities.collected.keySet());
        int total = state.entities.collected.size();
        // A recovery carries no definition here, so it is null.
        return new OperationState(Operation.Type.Recovery.INSTANCE, null, state.started, state.completed, stages,
                failures(state.entities.failed, state.failures), state.entities.processed.size(), done.size(), total);
    }

    /** Each failed entity as "path: reason", then the operation's own failures. */
    private static List<String> failures(Map failed, List failures) {
        List<String> all = new ArrayList<>();
        for (Object entity : failed.entrySet()) {
            // Key and value are turned to text by string concatenation, in the map's iteration
            // order.
            all.add(((Map.Entry) entity).getKey() + ": " + ((Map.Entry) entity).getValue());
        }
        for (Object failure : failures) {
            all.add(String.valueOf(failure));
        }
        return all;
    }
}
