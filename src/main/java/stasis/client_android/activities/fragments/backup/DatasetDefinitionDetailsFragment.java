/*
 * Loads one dataset definition and its entries with two separate provider calls on the same id,
 * each handled by its own callback. Each callback writes its results into the inflated layout.
 * When valueOrReport gives null, that part of the screen is left as inflated. Entry rows are built
 * in code and open the entry details screen, passing the entry id under the "entry" key that
 * DatasetEntryDetailsFragment reads back. Retention durations are turned into text with the unit
 * table of NewDatasetDefinitionFragment, so both screens agree on units.
 */
package stasis.client_android.activities.fragments.backup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.common.Outcome;
import app.di.EmptyStore;
import app.navigation.Navigator;
import app.providers.ProviderContext;
import app.fragments.BaseInjectedFragment;
import app.ui.layout.SortComparator;

import common.Extensions;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetEntry;

/**
 * The dataset definition details screen; its fields are filled on attach.
 */
public final class DatasetDefinitionDetailsFragment extends BaseInjectedFragment {
    public ProviderContext repository;
    public Navigator navigator;
    public EmptyStore singletonDependency;

    public DatasetDefinitionDetailsFragment() {
        super(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_dataset_definition_details, container, false, "inflate(...)").getRoot();
    }

    /**
     * Shows the definition the screen was opened for: its description, copies and both retentions,
     * then its entries, newest first, each opening its details.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The navigator supplies the id from this fragment, and both requests below use it.
        UUID id = navigator.definition(this);
        repository.call(() -> repository.providers().core.datasetDefinition(id), outcome -> {
            DatasetDefinition definition = (DatasetDefinition) Extensions.valueOrReport((Outcome) outcome, requireContext());
            if (definition != null) {
                ((TextView) view.findViewById(R.id.dataset_definition_details_info)).setText(definition.info);
                ((TextView) view.findViewById(R.id.dataset_definition_details_copies)).setText(getString(R.string.dataset_definition_details_copies, definition.getRedundantCopies()));
                ((TextView) view.findViewById(R.id.dataset_definition_details_existing_versions)).setText(getString(R.string.dataset_definition_details_existing_versions, retention(definition.getExistingVersions())));
                ((TextView) view.findViewById(R.id.dataset_definition_details_removed_versions)).setText(getString(R.string.dataset_definition_details_removed_versions, retention(definition.getRemovedVersions())));
            }
            return kotlin.Unit.INSTANCE;
        });
        repository.call(() -> repository.providers().core.datasetEntries(id), outcome -> {
            List entries = (List) Extensions.valueOrReport((Outcome) outcome, requireContext());
            if (entries != null) {
                // The sort runs on a copy, so the list returned by the provider is not reordered
                // in place.
                entries = new ArrayList(entries);
                entries.sort(new SortComparator(16));
                for (Object item : entries) {
                    DatasetEntry entry = (DatasetEntry) item;
                    TextView row = new TextView(requireContext());
                    row.setText(Extensions.summary(entry, requireContext()));
                    // Each row's listener captures its own entry, so a tap opens the entry that
                    // row shows.
                    row.setOnClickListener(v -> FragmentKt.findNavController(this).navigate(new NavDirections() {
                        @Override
                        public int getActionId() {
                            return R.id.action_datasetDefinitionDetailsFragment_to_datasetEntryDetailsFragment;
                        }

                        @Override
                        public Bundle getArguments() {
                            Bundle arguments = new Bundle();
                            // This key must match the getSerializable("entry") read in
                            // DatasetEntryDetailsFragment.
                            arguments.putSerializable("entry", entry.id);
                            return arguments;
                        }
                    }));
                    ((LinearLayout) view.findViewById(R.id.dataset_definition_details_entries)).addView(row);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The policy and the time in the largest of NewDatasetDefinitionFragment.UNITS that divides it.
     */
    private String retention(DatasetDefinition.Retention retention) {
        DatasetDefinition.Retention.Policy policy = retention.getPolicy();
        String kept;
        // Any policy other than AtMost and LatestOnly is shown with the "all" text.
        if (policy instanceof DatasetDefinition.Retention.Policy.AtMost) {
            kept = getString(R.string.retention_policy_at_most, ((DatasetDefinition.Retention.Policy.AtMost) policy).getVersions());
        } else if (policy instanceof DatasetDefinition.Retention.Policy.LatestOnly) {
            kept = getString(R.string.retention_policy_latest_only);
        } else {
            kept = getString(R.string.retention_policy_all);
        }
        long seconds = retention.getDuration().getSeconds();
        // Picks the first unit in UNITS (largest first) that divides the seconds exactly. The
        // bound stops at the last unit even when it does not divide. Example: 7200 s is not a
        // whole number of days, so unit becomes 1 (hours) and the text shows 2. 90 s falls through
        // to minutes, where integer division shows 1. 0 s stays at days and shows 0.
        int unit = 0;
        while (seconds % NewDatasetDefinitionFragment.UNITS[unit].getDuration().getSeconds() != 0 && unit < NewDatasetDefinitionFragment.UNITS.length - 1) {
            unit++;
        }
        // The same index picks the label from R.array.duration_units, so that array must list its
        // units in the order of UNITS.
        return getString(R.string.retention_summary, kept, seconds / NewDatasetDefinitionFragment.UNITS[unit].getDuration().getSeconds(), getResources().getStringArray(R.array.duration_units)[unit]);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The name the list item and this screen share in their transition.
         */
        public final int getTransitionNameRes() {
            return R.string.dataset_definition_details_transition_name;
        }
    }
}
