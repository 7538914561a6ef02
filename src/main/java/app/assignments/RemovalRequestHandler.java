package app.assignments;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import runtime.Checks;

import views.ItemBinding;

public final class RemovalRequestHandler extends ViewHolder {

    public static final int NONE = 0;

    public final Context context;
    public final ItemBinding host;

    public final Function1 onRemovalRequested;

    public RemovalRequestHandler(Context context, ItemBinding host, Function1 onRemovalRequested) {
        // The binding's root must be a CoordinatorLayout, or this cast throws.
        super((CoordinatorLayout) host.getRoot());

        // A null callback fails at construction, not later when a removal is requested.
        Checks.requireNotNull("onAssignmentRemovalRequested", onRemovalRequested);

        this.context = context;
        this.host = host;
        this.onRemovalRequested = onRemovalRequested;
    }

}
