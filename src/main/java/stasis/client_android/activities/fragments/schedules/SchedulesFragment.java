/*
 * Lists the server's public schedules together with the schedule assignments kept in a local
 * AssignmentStore. The view first shows only the stored assignments. A coroutine in the
 * credentials scope then loads the schedules and dataset definitions, replaces both fields on the
 * UI thread and redraws. Adding or removing an assignment through the adapter writes to the store
 * and redraws, and show always rebuilds every row from the store and the current schedules.
 */
package stasis.client_android.activities.fragments.schedules;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import adapters.SchedulesAdapter;

import app.client.ProviderCollection;
import app.ui.layout.SortComparator;


import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import schedules.AssignmentStore;
import schedules.CreateAssignment;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.schedules.Schedule;

/**
 * The public schedules, soonest next invocation first, each with the assignments stored on the
 * device for it; assignments are added through the assignment form and removed from their rows.
 */
public final class SchedulesFragment extends Fragment {
    /**
     * Opened for each view and closed in onDestroyView.
     */
    private AssignmentStore store;
    private SchedulesAdapter adapter;
    /**
     * Empty until the load finishes, so the first draw shows stored assignments only, each under
     * its bare schedule id.
     */
    private List<Schedule> schedules = Collections.emptyList();
    /** The device's definitions by their info, as the assignment form picks them. */
    private Map<String, DatasetDefinition> definitions = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_schedules, container, false, "inflate(...)");
        store = new AssignmentStore(requireContext());
        // The adapter's add and remove callbacks both write to the store and then redraw
        // everything.
        adapter = new SchedulesAdapter(getActivity().getSupportFragmentManager(),
                created -> {
                    store.add(((CreateAssignment) created).assignment);
                    show();
                    return Unit.INSTANCE;
                },
                removed -> {
                    store.remove(((CreateAssignment) removed).id);
                    show();
                    return Unit.INSTANCE;
                },
                ignored -> definitions);
        ((RecyclerView) binding.getRoot().findViewById(R.id.schedules_list)).setAdapter(adapter);
        // The first draw happens before any network request, using only what the store holds.
        show();
        ProviderCollection providers = ProviderCollection.of(getActivity());
        Activity activity = getActivity();
        BuildersKt.launch(providers.credentials.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                List<Schedule> loaded = providers.api.publicSchedules();
                Map<String, DatasetDefinition> named = new HashMap<>();
                // Keyed by info; if two definitions share the same info, the one read later
                // replaces the earlier one.
                for (DatasetDefinition definition : (List<DatasetDefinition>) providers.api.datasetDefinitions().get()) {
                    named.put(definition.info, definition);
                }
                // Both fields are swapped together on the UI thread, because show and the adapter
                // read them there.
                activity.runOnUiThread(() -> {
                    schedules = loaded;
                    definitions = named;
                    show();
                });
            } catch (Exception e) {
                activity.runOnUiThread(() -> Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show());
            }
            return Unit.INSTANCE;
        });
        return binding.getRoot();
    }

    /** One row per schedule, and one per stored assignment's schedule the server no longer lists. */
    private void show() {
        // A LinkedHashMap keeps the store's order for assignments whose schedule is not listed,
        // until the final sort.
        Map<UUID, List<CreateAssignment>> assigned = new LinkedHashMap<>();
        for (CreateAssignment stored : store.assignments()) {
            assigned.computeIfAbsent(stored.assignment.schedule, id -> new ArrayList<>()).add(stored);
        }
        List<Triple> rows = new ArrayList<>();
        for (Schedule schedule : schedules) {
            // Removing each listed schedule's entry means that whatever is left afterwards belongs
            // to schedules the server did not return.
            List<CreateAssignment> assignments = assigned.remove(schedule.getId());
            rows.add(new Triple(schedule.getId(), schedule, assignments != null ? assignments : Collections.emptyList()));
        }
        for (Map.Entry<UUID, List<CreateAssignment>> unknown : assigned.entrySet()) {
            // These rows carry a null schedule, only the id and the assignments.
            rows.add(new Triple(unknown.getKey(), null, unknown.getValue()));
        }
        // The final row order comes from this comparator, not from the order in which the rows
        // were built.
        rows.sort(new SortComparator(12));
        adapter.items = rows;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        store.close();
    }
}
