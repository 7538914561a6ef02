/*
 * Shows the most recently started backup and the most recently completed one, taken from the
 * backup tracker's state map. onCreateView inflates the layout, hides both in-progress indicators
 * and subscribes an observer to the tracker's LiveData. That subscription lasts until
 * onDestroyView removes it. Every new map goes through show, which scans each entry once to pick
 * both operations and then switches each card between its content and its no-data text.
 */
package stasis.client_android.activities.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.time.Instant;
import java.util.Map;
import java.util.UUID;

import app.backup.state.BackupState;
import app.binding.BackupStatusBindingBase;
import app.client.ProviderCollection;

import common.Extensions;

import stasis.client.android.R;

import support.Formatting;

/**
 * The home screen: the last backup that completed and the last operation, or their "no data"
 * texts while there are none.
 */
public final class HomeFragment extends Fragment {
    /**
     * Kept in fields so that onDestroyView removes exactly the observer that onCreateView
     * registered.
     */
    private LiveData states;
    private Observer observer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BackupStatusBindingBase binding = (BackupStatusBindingBase) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_home, container, false, "inflate(...)");
        // Both progress indicators are hidden once here and nothing in this class shows them
        // again.
        binding.lastBackupInProgress.setVisibility(View.GONE);
        binding.lastOperationInProgress.setVisibility(View.GONE);
        states = ProviderCollection.of(getActivity()).trackers.backupTracker.state;
        observer = value -> show(binding, (Map<UUID, BackupState>) value);
        // observeForever is not tied to a lifecycle, so show keeps running until the removal in
        // onDestroyView. If the tracker already holds a value, LiveData delivers it at once and
        // the cards are filled immediately.
        states.observeForever(observer);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Without this removal, the observer would keep writing into the binding of a view that
        // has been destroyed.
        states.removeObserver(observer);
        super.onDestroyView();
    }

    private void show(BackupStatusBindingBase binding, Map<UUID, BackupState> operations) {
        // A null map, which is seen before the tracker has a value, is treated as empty, so both
        // cards show their no-data text.
        Map.Entry<UUID, BackupState> last = null;
        Map.Entry<UUID, BackupState> lastCompleted = null;
        for (Map.Entry<UUID, BackupState> operation : (operations == null ? Map.<UUID, BackupState>of() : operations).entrySet()) {
            // Because the test is >=, the entry met later wins a tie. For example, if two
            // operations both started at 1000 ms, the one the map yields second is shown.
            if (last == null || operation.getValue().started >= last.getValue().started) {
                last = operation;
            }
            // Only entries with a completion time compete here, so a running operation can be the
            // last one but never the last completed one.
            if (operation.getValue().completed != null && (lastCompleted == null || operation.getValue().completed >= lastCompleted.getValue().completed)) {
                lastCompleted = operation;
            }
        }
        binding.lastOperationNoData.setVisibility(last == null ? View.VISIBLE : View.GONE);
        binding.lastOperationContainer.setVisibility(last == null ? View.GONE : View.VISIBLE);
        if (last != null) {
            BackupState state = last.getValue();
            binding.operationInfo.setText(getString(R.string.home_operation_info, Extensions.shortId(last.getKey())));
            binding.operationDetails.setText(getString(R.string.home_operation_details, state.entities.processed.size(), state.entities.failed.size()));
            // completed is null while the operation runs, and an epoch-millisecond value once it
            // has finished.
            binding.operationCompleted.setText(state.completed == null ? getString(R.string.home_operation_running)
                    : getString(R.string.home_operation_completed, Formatting.formatInstant(Instant.ofEpochMilli(state.completed), requireContext())));
        }
        binding.lastBackupNoData.setVisibility(lastCompleted == null ? View.VISIBLE : View.GONE);
        binding.lastBackupContainer.setVisibility(lastCompleted == null ? View.GONE : View.VISIBLE);
        if (lastCompleted != null) {
            // The completion time in epoch milliseconds is turned into an Instant and formatted
            // for the device's context.
            binding.datasetEntryDetailsTitle.setText(getString(R.string.home_last_backup_title, Formatting.formatInstant(Instant.ofEpochMilli(lastCompleted.getValue().completed), requireContext())));
            binding.datasetEntryDetailsInfo.setText(getString(R.string.home_operation_details, lastCompleted.getValue().entities.processed.size(), lastCompleted.getValue().entities.failed.size()));
        }
    }
}
