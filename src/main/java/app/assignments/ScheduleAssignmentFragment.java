/*
 * Shows a dialog for adding an assignment to a schedule. onCreateView inflates the layout.
 * onViewCreated then fills the type dropdown, shows or hides the definition field by type, lists
 * the definitions' keys, hands the fields to a FormClickListener and shows the view in an
 * AlertDialog. The public field definitions is read there, so it must be set before the view is
 * created. Dismissing the dialog removes this fragment.
 */
package app.assignments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import login.FormClickListener;

import stasis.client.android.R;

/**
 * Adds an assignment to a schedule: a dialog with the assignment's type and, for a backup, the
 * definition (by its info) to back up; the form's listener sends it to onAssignmentCreated.
 */
public final class ScheduleAssignmentFragment extends Fragment {
    public Map definitions;
    public UUID scheduleId;
    public Function1 onAssignmentCreated;
    public Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_schedule_assignment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = requireContext();
        AutoCompleteTextView type = view.findViewById(R.id.schedule_assignment_type);
        type.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[] {
                getString(R.string.assignment_type_backup), getString(R.string.assignment_type_expiration),
                getString(R.string.assignment_type_validation), getString(R.string.assignment_type_key_rotation)}));
        // Backup is preselected, and passing false keeps the dropdown from filtering its list on
        // this text.
        type.setText(getString(R.string.assignment_type_backup), false);
        TextInputLayout backupDefinition = view.findViewById(R.id.schedule_assignment_backup_definition);
        // The definition is asked only for the types that back up; the keys are in the labels' order.
        List<String> keys = List.of("backup", "expiration", "validation", "key-rotation");
        // Visibility follows whether BackupKeys.backupKeys holds the chosen key; for example,
        // position 3 gives key-rotation. GONE also frees the field's space in the layout.
        type.setOnItemClickListener((parent, item, position, id) ->
                backupDefinition.setVisibility(BackupKeys.backupKeys.contains(keys.get(position)) ? View.VISIBLE : View.GONE));
        AutoCompleteTextView backupDefinitionView = (AutoCompleteTextView) backupDefinition.getEditText();
        // The dropdown shows the map's keys, copied into a list so the adapter has a fixed order.
        backupDefinitionView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(definitions.keySet())));
        view.findViewById(R.id.schedule_assignment_create).setOnClickListener(new FormClickListener(type, context, backupDefinition, backupDefinitionView, this));
        // The dismiss listener commits a removal of this fragment, so closing the dialog also ends
        // the fragment; the activity must still be attached at that point.
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.schedule_assignment_title)
                .setView(view)
                .setOnDismissListener(d -> getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit())
                .show();
    }
}
