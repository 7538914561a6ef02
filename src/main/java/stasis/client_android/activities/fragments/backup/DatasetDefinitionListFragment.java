/*
 * Shows every dataset definition in a RecyclerView and offers navigation to the creation screen.
 * The adapter starts with no items. Once the provider call returns definitions, they are copied,
 * sorted and handed to the adapter, and the empty-list marker is shown or hidden. Taps on a row go
 * through the adapter's onSelected with that definition's id.
 */
package stasis.client_android.activities.fragments.backup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.di.FragmentComponentImpl;
import app.providers.ProviderContext;
import app.ui.layout.SortComparator;

import common.Extensions;

import dagger.hilt.internal.GeneratedComponentManager;

import flow.internal.DispatchLambda;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;

/**
 * The dataset definitions, by description; a row opens its details, the add button a new one.
 */
public final class DatasetDefinitionListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_dataset_definition_list, container, false, "inflate(...)").getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.dataset_definition_add_button).setOnClickListener(v -> FragmentKt.findNavController(this)
                .navigate(new ActionOnlyNavDirections(R.id.action_datasetDefinitionListFragment_to_newDatasetDefinitionFragment)));
        DefinitionsAdapter adapter = new DefinitionsAdapter(new DispatchLambda(1, this));
        ((RecyclerView) view.findViewById(R.id.dataset_definitions_list)).setAdapter(adapter);
        // The session state comes from the hosting activity's generated component. The activity
        // must therefore implement GeneratedComponentManager with a FragmentComponentImpl
        // component, or these casts throw ClassCastException.
        ProviderContext context = ((FragmentComponentImpl) ((GeneratedComponentManager) getActivity()).generatedComponent()).getSessionState();
        context.call(() -> context.providers().core.datasetDefinitions(), outcome -> {
            List definitions = (List) Extensions.valueOrReport((app.common.Outcome) outcome, requireContext());
            if (definitions != null) {
                // A copy is sorted so the provider's list stays as returned; notifyDataSetChanged
                // then redraws every row.
                adapter.items = new ArrayList(definitions);
                adapter.items.sort(new SortComparator(15));
                adapter.notifyDataSetChanged();
                // The empty marker changes only after a successful load; a null result leaves both
                // the list and the marker as they were.
                view.findViewById(R.id.dataset_definitions_list_empty).setVisibility(definitions.isEmpty() ? View.VISIBLE : View.GONE);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * One list_item_dataset_definition_details per definition: its description and short id.
     */
    public static final class DefinitionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final DispatchLambda onSelected;
        /**
         * Stays empty until the load replaces it, so getItemCount is 0 at first.
         */
        public List items = new ArrayList<>();

        public DefinitionsAdapter(DispatchLambda onSelected) {
            this.onSelected = onSelected;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass wrapping the inflated
            // row.
            return new RecyclerView.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_dataset_definition_details, parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DatasetDefinition definition = (DatasetDefinition) items.get(position);
            // Children 0 and 1 are found by position, so the row layout must keep the description
            // view before the id view.
            ViewGroup row = (ViewGroup) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(definition.info);
            ((TextView) row.getChildAt(1)).setText(Extensions.shortId(definition.id));
            // The listener is set on every bind, so a recycled row reports the definition it now
            // shows and not an earlier one.
            row.setOnClickListener(v -> onSelected.invoke(v, definition.id));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
