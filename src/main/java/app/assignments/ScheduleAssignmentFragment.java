package app.assignments;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * Adds an assignment to a schedule.
 */
public final class ScheduleAssignmentFragment extends Fragment {
    public Map definitions;
    public UUID scheduleId;
    public Function1 onAssignmentCreated;
    public Dialog dialog;
}
