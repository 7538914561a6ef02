/*
 * Holds one assignment row inside a schedule entry: bind shows the label the caller computed and
 * makes the remove button pass the stored CreateAssignment to onRemovalRequested, leaving the
 * actual removal to the owner.
 */
package app.assignments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import runtime.Checks;

import schedules.CreateAssignment;

import stasis.client.android.R;

import views.ItemBinding;

public final class RemovalRequestHandler extends ViewHolder {

    public static final int NONE = 0;

    public final Context context;
    public final ItemBinding binding;

    public final Function1 onRemovalRequested;

    public RemovalRequestHandler(Context context, ItemBinding binding, Function1 onRemovalRequested) {
        // The binding's root must be a CoordinatorLayout; any other root fails with
        // ClassCastException before the null check below.
        super((CoordinatorLayout) binding.getRoot());

        Checks.requireNotNull("onAssignmentRemovalRequested", onRemovalRequested);

        this.context = context;
        this.binding = binding;
        this.onRemovalRequested = onRemovalRequested;
    }

    /** Shows the assignment's label; its remove button asks for the stored assignment's removal. */
    public final void bind(CreateAssignment stored, String label) {
        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.schedule_assignment_info)).setText(label);
        // The lambda captures stored, so rebinding the row replaces the listener and later clicks
        // report the new assignment.
        root.findViewById(R.id.schedule_assignment_remove).setOnClickListener(v -> onRemovalRequested.invoke(stored));
    }
}
