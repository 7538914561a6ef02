/*
 * Shows one backup or recovery operation, chosen by the navigation arguments, and redraws it
 * whenever its tracker publishes a new state map. onViewCreated picks the tracker from the
 * operationType argument, converts the matching entry into an OperationState and passes it to
 * show. onDestroyView removes the observer again. show rewrites the header texts, rebuilds the
 * stage rows from scratch and sets a fresh failures adapter on every update.
 */
package stasis.client_android.activities.fragments.operations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.time.Instant;
import java.util.Map;

import app.backup.state.BackupState;
import app.backup.state.RecoveryState;
import app.client.ProviderCollection;
import app.di.EmptyStore;
import app.dialog.DialogBuilder;
import app.fragments.BaseInjectedFragment;
import app.operation.ui.OperationDetailsFragmentArgs;
import app.operation.ui.OperationFailureAdapter;

import common.Extensions;

import state.OperationState;

import stasis.client.android.R;
import support.Formatting;

/**
 * The operation details screen: the operation's type, id, start and end, its stages with how many
 * steps each went through (a stage opens its steps) and its failures; its field is filled on
 * attach.
 */
public final class OperationDetailsFragment extends BaseInjectedFragment {
    public EmptyStore singletonDependency;
    private LiveData states;
    private Observer observer;

    public OperationDetailsFragment() {
        super(2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_operation_details, container, false, "inflate(...)").getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        OperationDetailsFragmentArgs args = OperationDetailsFragmentArgs.fromBundle(getArguments());
        ProviderCollection providers = ProviderCollection.of(getActivity());
        // Any operationType other than exactly "backup" is handled as a recovery.
        boolean backup = "backup".equals(args.operationType);
        states = backup ? providers.trackers.backupTracker.state : providers.trackers.recoveryTracker.state;
        observer = value -> {
            // If the map has no entry for this operation id, for example after the operation was
            // removed, nothing is redrawn and the last values shown stay on screen.
            Object state = value == null ? null : ((Map) value).get(args.operation);
            if (state != null) {
                // The trackers hold either BackupState or RecoveryState values. Both are mapped to
                // one OperationState, so show needs no branch on the type.
                show(view, args, state instanceof BackupState ? OperationState.of((BackupState) state) : OperationState.of((RecoveryState) state));
            }
        };
        states.observeForever(observer);
    }

    @Override
    public void onDestroyView() {
        states.removeObserver(observer);
        super.onDestroyView();
    }

    private void show(View view, OperationDetailsFragmentArgs args, OperationState state) {
        ((TextView) view.findViewById(R.id.operation_details_info)).setText(getString(R.string.operation_field_content_info,
                getString("backup".equals(args.operationType) ? R.string.operation_type_backup : R.string.operation_type_recovery), Extensions.shortId(args.operation)));
        ((TextView) view.findViewById(R.id.operation_details_started)).setText(getString(R.string.operation_field_content_started,
                Formatting.formatInstant(Instant.ofEpochMilli(state.started), requireContext())));
        ((TextView) view.findViewById(R.id.operation_details_completed)).setText(state.completed == null ? getString(R.string.operation_field_content_not_completed)
                : getString(R.string.operation_field_content_completed, Formatting.formatInstant(Instant.ofEpochMilli(state.completed), requireContext())));
        ViewGroup stages = view.findViewById(R.id.operation_details_stages);
        // Clearing first is needed because show runs on every update; otherwise each update would
        // append a second set of stage rows.
        stages.removeAllViews();
        for (OperationState.Stage stage : state.stages) {
            // Inflated with attachToRoot false; the row is added explicitly once its texts and
            // listener are set.
            ViewGroup row = (ViewGroup) LayoutInflater.from(requireContext()).inflate(R.layout.list_item_operation_stage, stages, false);
            ((TextView) row.getChildAt(0)).setText(stage.name);
            ((TextView) row.getChildAt(1)).setText(getString(R.string.operation_field_content_stage_steps, stage.steps.size()));
            // Each row keeps its own stage. Tapping the row opens a dialog that lists that stage's
            // steps, one per line.
            row.setOnClickListener(v -> {
                DialogBuilder builder = new DialogBuilder(requireContext());
                builder.setTitle(stage.name);
                builder.setMessage(String.join("\n", stage.steps));
                builder.show();
            });
            stages.addView(row);
        }
        // The no-failures text is switched by emptiness, but the list adapter is set either way,
        // with an empty list when there are no failures.
        view.findViewById(R.id.operation_details_no_failures).setVisibility(state.failures.isEmpty() ? View.VISIBLE : View.GONE);
        ((ListView) view.findViewById(R.id.operation_details_failures)).setAdapter(new OperationFailureAdapter(requireContext(), state.failures));
    }
}
