/*
 * Binds one schedule entry of a list: a RecyclerView holder that fills in the schedule's info and
 * next run time, builds one removable child row per assignment through RemovalRequestHandler, and
 * wires the add button to open a ScheduleAssignmentFragment. The owner supplies the three
 * callbacks: retrieveDefinitions is asked for the dataset definitions on every bind, the child
 * rows send removal requests to onRemovalRequested, and the form reports a new assignment through
 * onCreationRequested. bind can be called repeatedly on the same holder; each call rebuilds the
 * child rows and replaces the add button's listener.
 */
package app.assignments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.AssignmentBinding;

import binding.ScheduleAssignmentBindingImpl;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Triple;
import kotlin.Unit;

import runtime.Checks;

import schedules.BackupAssignment;
import schedules.CreateAssignment;
import schedules.ExpirationAssignment;
import schedules.ValidationAssignment;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.schedules.Schedule;

public final class AssignmentScreenController extends ViewHolder {

    public static final int NONE = 0;

    public final Context context;
    public final AssignmentBinding binding;
    public final FragmentManager fragmentManager;
    public final Function1 onCreationRequested;
    public final Function1 onRemovalRequested;
    /**
     * Called with Unit and expected to return a Map whose values are DatasetDefinition; labels
     * read only the values, while the form gets the whole map.
     */
    public final Function1 retrieveDefinitions;

    public AssignmentScreenController(
            Context context,
            AssignmentBinding binding,

            FragmentManager fragmentManager,
            Function1 onCreationRequested,
            Function1 onRemovalRequested,
            Function1 retrieveDefinitions
    ) {
        // Reading binding.getRoot() here means a null binding fails before any of the named checks
        // below.
        super(binding.getRoot());

        Checks.requireNotNull("fragmentManager", fragmentManager);
        Checks.requireNotNull("onAssignmentCreationRequested", onCreationRequested);
        Checks.requireNotNull("onAssignmentRemovalRequested", onRemovalRequested);
        Checks.requireNotNull("retrieveDefinitions", retrieveDefinitions);

        this.context = context;
        this.binding = binding;

        this.fragmentManager = fragmentManager;
        this.onCreationRequested = onCreationRequested;
        this.onRemovalRequested = onRemovalRequested;
        this.retrieveDefinitions = retrieveDefinitions;
    }

    /**
     * Shows a schedule row: (schedule id, the schedule or null when the server no longer has it,
     * the assignments on it), with a removable row per assignment and the button that opens the
     * assignment form.
     */
    public final void bind(Triple item) {
        UUID scheduleId = (UUID) item.getFirst();
        Schedule schedule = (Schedule) item.getSecond();
        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.schedule_info)).setText(schedule != null ? schedule.getInfo() : scheduleId.toString());
        ((TextView) root.findViewById(R.id.schedule_next_invocation)).setText(schedule != null
                ? context.getString(R.string.schedule_next_invocation, schedule.nextInvocation().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
                : "");
        // Fetched once per bind so the labels and the add form see the same definitions.
        Map definitions = (Map) retrieveDefinitions.invoke(Unit.INSTANCE);
        ViewGroup rows = root.findViewById(R.id.schedule_assignments);
        // The holder is reused across binds, so the previous item's rows are cleared; without
        // this, assignment rows would pile up on each rebind.
        rows.removeAllViews();
        for (Object each : (List) item.getThird()) {
            CreateAssignment stored = (CreateAssignment) each;
            // Each row is inflated without attaching to the parent so its layout params come from
            // rows while addView below does the attaching.
            RemovalRequestHandler row = new RemovalRequestHandler(context,
                    new ScheduleAssignmentBindingImpl(LayoutInflater.from(context).inflate(R.layout.list_item_schedule_assignment, rows, false)),
                    onRemovalRequested);
            row.bind(stored, label(stored, definitions));
            rows.addView(row.itemView);
        }
        // The listener captures this bind's scheduleId and definitions; a later bind replaces it
        // with one for the new item.
        root.findViewById(R.id.schedule_assignment_add).setOnClickListener(v -> {
            ScheduleAssignmentFragment form = new ScheduleAssignmentFragment();
            form.scheduleId = scheduleId;
            form.definitions = definitions;
            form.onAssignmentCreated = onCreationRequested;
            // commitNow runs the transaction synchronously rather than queuing it, so the form is
            // added before the click handler returns.
            fragmentManager.beginTransaction().add(0, form).commitNow();
        });
    }

    /** The assignment's type; for a backup, with its definition's info when the server has it. */
    private String label(CreateAssignment stored, Map definitions) {
        if (stored.assignment instanceof BackupAssignment) {
            String name = ((BackupAssignment) stored.assignment).definition.toString();
            // The loop has no break: if several definitions share the id, the last match's info is
            // used, and with no match the id's string form stays.
            for (Object definition : definitions.values()) {
                if (((DatasetDefinition) definition).id.equals(((BackupAssignment) stored.assignment).definition)) {
                    name = ((DatasetDefinition) definition).info;
                }
            }
            return context.getString(R.string.schedule_assignment_backup_info, name);
        } else if (stored.assignment instanceof ExpirationAssignment) {
            return context.getString(R.string.assignment_type_expiration);
        } else if (stored.assignment instanceof ValidationAssignment) {
            return context.getString(R.string.assignment_type_validation);
        }
        // Any assignment that is not a backup, expiration or validation gets the key-rotation
        // label.
        return context.getString(R.string.assignment_type_key_rotation);
    }
}
