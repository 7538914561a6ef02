/*
 * Feeds the schedules list, where the view holder is itself an AssignmentScreenController built
 * around an AssignmentBinding inflated from list_item_schedule_public. The fragment manager and
 * the three callbacks given to the constructor are handed unchanged to every controller, so all
 * rows share them. Binding passes the row's Triple from items to the controller's bind, which does
 * all per-row work.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.assignments.AssignmentScreenController;
import app.binding.AssignmentBinding;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

import stasis.client.android.R;

/**
 * The rows of the schedules list, one list_item_schedule_public per (schedule id, schedule,
 * assignments).
 */
public final class SchedulesAdapter extends RecyclerView.Adapter<AssignmentScreenController> {
    /**
     * A raw list whose elements must be Triple instances, or onBindViewHolder throws
     * ClassCastException. Replacing it needs a notify call before the rows change.
     */
    public List items = new ArrayList<>();
    private final FragmentManager fragmentManager;
    private final Function1 onCreationRequested;
    private final Function1 onRemovalRequested;
    private final Function1 retrieveDefinitions;

    public SchedulesAdapter(FragmentManager fragmentManager, Function1 onCreationRequested, Function1 onRemovalRequested, Function1 retrieveDefinitions) {
        this.fragmentManager = fragmentManager;
        this.onCreationRequested = onCreationRequested;
        this.onRemovalRequested = onRemovalRequested;
        this.retrieveDefinitions = retrieveDefinitions;
    }

    @Override
    public AssignmentScreenController onCreateViewHolder(ViewGroup parent, int viewType) {
        AssignmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_schedule_public, parent, false);
        // Every new row gets the same fragment manager and callback instances, so a change to any
        // of them affects all rows.
        return new AssignmentScreenController(parent.getContext(), binding, fragmentManager, onCreationRequested, onRemovalRequested, retrieveDefinitions);
    }

    @Override
    public void onBindViewHolder(AssignmentScreenController holder, int position) {
        holder.bind((Triple) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
