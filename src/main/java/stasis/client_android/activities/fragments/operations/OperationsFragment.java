/*
 * Lists every operation held by the backup and recovery trackers, the latest started first, with
 * stop, resume and remove actions. onViewCreated gets the providers from the activity's session
 * component and builds the navigation, stop and remove callbacks. It hands these to an
 * OperationsAdapter and subscribes one shared observer to both trackers. Any change in either
 * tracker rebuilds the whole list through operations(), which reads the current value of both.
 * onDestroyView unsubscribes and empties the list of sources.
 */
package stasis.client_android.activities.fragments.operations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SharedCallback;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.backup.state.BackupState;
import app.backup.state.RecoveryState;
import app.binding.OperationBinding;
import app.client.ProviderCollection;
import app.di.FragmentComponentImpl;
import app.operation.ui.OperationActionClickListener;
import app.operation.ui.OperationConfirmClickListener;
import app.operation.ui.OperationsPresenter;
import app.providers.ProviderContext;

import common.Extensions;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import state.OperationState;

import stasis.client.android.R;
import stasis.client_android.lib.ops.Operation;
import support.Formatting;

/**
 * The operations both trackers hold, running or saved, newest first, each with its progress and
 * the resume, stop and remove buttons that fit it; a row opens its details.
 */
public final class OperationsFragment extends Fragment {
    /**
     * The two tracker sources, filled in onViewCreated and cleared in onDestroyView, so a
     * recreated view does not observe either tracker twice.
     */
    private final List<LiveData> states = new ArrayList<>();
    /**
     * A single observer serves both trackers, because a change in either one requires the merged
     * list to be rebuilt.
     */
    private Observer observer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_operations, container, false, "inflate(...)").getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ProviderContext context = ((FragmentComponentImpl) ((GeneratedComponentManager) getActivity()).generatedComponent()).getSessionState();
        ProviderCollection providers = context.providers();
        // Ignores the row argument. It builds the arguments the details screen reads: the
        // operation id, and "backup" or "recovery" as the type that screen compares against
        // "backup".
        Function3 details = (row, operation, type) -> {
            Bundle arguments = new Bundle();
            arguments.putSerializable("operation", (UUID) operation);
            arguments.putString("operationType", type instanceof Operation.Type.Backup ? "backup" : "recovery");
            // An anonymous NavDirections navigates to the details destination by its id and
            // carries the bundle built above.
            FragmentKt.findNavController(this).navigate(new NavDirections() {
                public int getActionId() {
                    return R.id.operationDetailsFragment;
                }

                public Bundle getArguments() {
                    return arguments;
                }
            });
            // The callbacks are Kotlin function types, so each lambda has to return Unit.
            return Unit.INSTANCE;
        };
        Function1 stop = operation -> {
            providers.executor.stop((UUID) operation);
            return Unit.INSTANCE;
        };
        // The executor's remove takes the operation type first and the id second, and this lambda
        // keeps that order.
        Function2 remove = (type, operation) -> {
            providers.executor.remove((Operation.Type) type, (UUID) operation);
            return Unit.INSTANCE;
        };
        // The constructor order is details, stop, resume, remove, so the SharedCallback is the
        // resume action.
        OperationsAdapter adapter = new OperationsAdapter(providers, details, stop, new SharedCallback(this, 15, context), remove);
        ((RecyclerView) view.findViewById(R.id.operations_list)).setAdapter(adapter);
        states.add(providers.trackers.backupTracker.state);
        states.add(providers.trackers.recoveryTracker.state);
        // The published value is ignored. The list is rebuilt from the current values of both
        // trackers, so an update from one tracker still shows the other tracker's operations.
        observer = value -> {
            adapter.items = operations();
            adapter.notifyDataSetChanged();
            // The empty text shows only when neither tracker holds any operation.
            view.findViewById(R.id.operations_list_empty).setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        };
        for (LiveData state : states) {
            // LiveData delivers an existing value on registration, so at start-up the list may be
            // built once per tracker, each time complete.
            state.observeForever(observer);
        }
    }

    @Override
    public void onDestroyView() {
        for (LiveData state : states) {
            state.removeObserver(observer);
        }
        states.clear();
        super.onDestroyView();
    }

    /** Every operation of both trackers, the latest started first. */
    private List<Pair<UUID, OperationState>> operations() {
        List<Pair<UUID, OperationState>> operations = new ArrayList<>();
        for (LiveData state : states) {
            Map<UUID, Object> values = (Map<UUID, Object>) state.getValue();
            // A tracker that has no value yet contributes nothing.
            for (Map.Entry<UUID, Object> operation : (values == null ? Map.<UUID, Object>of() : values).entrySet()) {
                Object value = operation.getValue();
                // Every value that is not a BackupState is cast to RecoveryState.
                operations.add(new Pair<>(operation.getKey(), value instanceof BackupState ? OperationState.of((BackupState) value) : OperationState.of((RecoveryState) value)));
            }
        }
        // Sorted by start time, newest first; for example, operations started at 2000 and 1500
        // come out in that order. Long.compare is used instead of subtracting the two values,
        // which could overflow.
        operations.sort((a, b) -> Long.compare(b.getSecond().started, a.getSecond().started));
        return operations;
    }

    /**
     * One list_item_operation per operation, held by an OperationsPresenter.
     */
    public static final class OperationsAdapter extends RecyclerView.Adapter<OperationsPresenter> {
        public final ProviderCollection providers;
        public final Function3 onDetailsRequested;
        public final Function1 onStopRequested;
        public final Function1 onResumeRequested;
        public final Function2 onRemoveRequested;
        /**
         * Replaced as a whole list by the fragment's observer, which then calls
         * notifyDataSetChanged.
         */
        public List<Pair<UUID, OperationState>> items = new ArrayList<>();

        public OperationsAdapter(ProviderCollection providers, Function3 onDetailsRequested, Function1 onStopRequested, Function1 onResumeRequested, Function2 onRemoveRequested) {
            this.providers = providers;
            this.onDetailsRequested = onDetailsRequested;
            this.onStopRequested = onStopRequested;
            this.onResumeRequested = onResumeRequested;
            this.onRemoveRequested = onRemoveRequested;
        }

        @Override
        public OperationsPresenter onCreateViewHolder(ViewGroup parent, int viewType) {
            OperationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_operation, parent, false);
            return new OperationsPresenter(parent.getContext(), binding, onDetailsRequested, onStopRequested, onResumeRequested, onRemoveRequested);
        }

        @Override
        public void onBindViewHolder(OperationsPresenter presenter, int position) {
            UUID operation = items.get(position).getFirst();
            OperationState state = items.get(position).getSecond();
            OperationBinding binding = presenter.binding;
            android.content.Context context = presenter.context;
            // Whether an operation is running depends on the executor's active map, not on whether
            // completed is set.
            boolean running = providers.executor.active.containsKey(operation);
            boolean backup = state.getType() instanceof Operation.Type.Backup;
            binding.operationInfo.setText(context.getString(R.string.operation_field_content_info,
                    context.getString(backup ? R.string.operation_type_backup : R.string.operation_type_recovery), Extensions.shortId(operation)));
            binding.operationDetails.setText(context.getString(R.string.operation_field_content_details, state.progress, state.processed, state.failures.size()));
            // There are three states. A completion time means completed. No completion time and
            // active in the executor means running. Neither means stopped.
            binding.operationCompleted.setText(state.completed != null
                    ? context.getString(R.string.operation_field_content_completed, Formatting.formatInstant(Instant.ofEpochMilli(state.completed), context))
                    : context.getString(running ? R.string.operation_field_content_running : R.string.operation_field_content_stopped));
            binding.operationProgress.setProgress(state.progress);
            // Resume appears only for a backup that is neither running nor completed. A stopped
            // backup shows resume and remove, a running operation shows only stop, and a finished
            // one shows only remove.
            binding.operationResumeButton.setVisibility(backup && !running && state.completed == null ? View.VISIBLE : View.GONE);
            binding.operationStopButton.setVisibility(running ? View.VISIBLE : View.GONE);
            binding.operationRemoveButton.setVisibility(running ? View.GONE : View.VISIBLE);
            // The listeners are set again on every bind, because a recycled row may now show a
            // different operation and must not act on the old one.
            binding.operationResumeButton.setOnClickListener(new OperationConfirmClickListener(presenter, operation, 0));
            binding.operationStopButton.setOnClickListener(new OperationConfirmClickListener(presenter, operation, 1));
            binding.operationRemoveButton.setOnClickListener(new OperationActionClickListener(presenter, operation, state, 0));
            binding.getRoot().setOnClickListener(new OperationActionClickListener(presenter, operation, state, 1));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
