/*
 * Shows the backup rules kept in a RulesStore and lets the user add a rule or reset to the
 * defaults. onCreateView opens the store, which stays open until onDestroyView closes it. Every
 * change is written to the store first and then read back in full for the shared show callback, so
 * the list always matches what is stored.
 */
package stasis.client_android.activities.fragments.rules;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SharedCallback;

import com.google.android.material.textfield.TextInputLayout;

import adapters.RulesAdapter;

import app.binding.RulesBinding;
import app.rules.RulesStore;

import storage.ConverterKind;

import stasis.client.android.R;

/**
 * The backup rules: the stored list, a dialog that adds one, and reset to the defaults.
 */
public final class RulesFragment extends Fragment {
    private RulesStore store;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RulesBinding binding = (RulesBinding) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_rules, container, false, "inflate(...)");
        // A new store is opened for each view; it is closed in onDestroyView.
        store = new RulesStore(requireContext());
        RulesAdapter adapter = new RulesAdapter();
        binding.rulesList.setAdapter(adapter);
        // Fills the adapter and shows either the list or its empty text.
        SharedCallback show = new SharedCallback(adapter, 20, binding);
        show.invoke(store.rules());
        binding.ruleAddButton.setOnClickListener(v -> {
            // Inflated with no parent, because the dialog takes ownership of the form.
            View form = inflater.inflate(R.layout.dialog_rule_add, null);
            TextInputLayout path = form.findViewById(R.id.rule_add_path);
            RadioGroup operation = form.findViewById(R.id.rule_add_operation);
            // The positive button gets a null listener here, since AlertDialog's own button
            // handling would dismiss the dialog even when the path is invalid.
            AlertDialog dialog = new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.rule_add_button_title)
                    .setView(form)
                    .setPositiveButton(R.string.rule_add_button_title, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            // Set after show, so an empty path keeps the dialog open with the field error.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(button -> {
                String value = path.getEditText().getText().toString().trim();
                // The path is trimmed before the check, so "   " becomes an empty string and is
                // rejected.
                if (!ConverterKind.NON_EMPTY_STRING_CHECK.validate(value)) {
                    path.setError(getString(R.string.rule_add_path_error));
                    return;
                }
                // true only when the include option is checked; any other selection, including
                // none, passes false.
                store.add(operation.getCheckedRadioButtonId() == R.id.rule_add_include, value);
                show.invoke(store.rules());
                dialog.dismiss();
            });
        });
        binding.rulesResetButton.setOnClickListener(v -> {
            // After a reset, the list is read back from the store rather than assumed.
            store.reset();
            show.invoke(store.rules());
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        store.close();
    }
}
