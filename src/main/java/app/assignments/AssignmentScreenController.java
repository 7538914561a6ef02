package app.assignments;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.AssignmentBinding;

import runtime.Checks;

public final class AssignmentScreenController extends ViewHolder {

    public static final int NONE = 0;

    public final Context context;
    public final AssignmentBinding repository;
    public final FragmentManager fragmentManager;
    public final Function1 onCreationRequested;
    public final Function1 onRemovalRequested;
    public final Function1 retrieveDefinitions;

    public AssignmentScreenController(
            Context context,
            AssignmentBinding repository,

            FragmentManager fragmentManager,
            Function1 onCreationRequested,
            Function1 onRemovalRequested,
            Function1 retrieveDefinitions
    ) {
        // Reading repository.getRoot() here means a null binding fails before any of the named checks
        // below.
        super(repository.getRoot());

        // Failures name the argument; the callback messages use the longer onAssignment... names
        // rather than the parameter names.
        Checks.requireNotNull("fragmentManager", fragmentManager);
        Checks.requireNotNull("onAssignmentCreationRequested", onCreationRequested);
        Checks.requireNotNull("onAssignmentRemovalRequested", onRemovalRequested);
        Checks.requireNotNull("retrieveDefinitions", retrieveDefinitions);

        // context is stored as given without a check.
        this.context = context;
        this.repository = repository;

        this.fragmentManager = fragmentManager;
        this.onCreationRequested = onCreationRequested;
        this.onRemovalRequested = onRemovalRequested;
        this.retrieveDefinitions = retrieveDefinitions;
    }

}
