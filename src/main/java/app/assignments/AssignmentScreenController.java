package app.assignments;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import functions.PathListener;

import lists.ItemHolder;

import app.binding.AssignmentBinding;

import runtime.Checks;

public final class AssignmentScreenController extends ItemHolder {

    public static final int NONE = 0;

    public final Context context;
    public final AssignmentBinding repository;
    public final FragmentManager fragmentManager;
    public final PathListener onCreationRequested;
    public final PathListener onRemovalRequested;
    public final PathListener retrieveDefinitions;

    public AssignmentScreenController(
            Context context,
            AssignmentBinding repository,

            FragmentManager fragmentManager,
            PathListener onCreationRequested,
            PathListener onRemovalRequested,
            PathListener retrieveDefinitions
    ) {
        // Reading repository.root here means a null binding fails before any of the named checks
        // below.
        super(repository.root);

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
