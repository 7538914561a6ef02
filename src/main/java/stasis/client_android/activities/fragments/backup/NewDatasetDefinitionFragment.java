/*
 * Builds the creation form, with two identical retention subforms and four help buttons. On create
 * it reads every field, marks each invalid one and sends a CreateDatasetDefinition only when all
 * are valid. Retention subforms are read by index: the chosen policy's position in
 * R.array.retention_policy_types, and the unit's position in R.array.duration_units mapped through
 * UNITS. The validation helpers both return a value and set or clear the field's error, so calling
 * them is what updates the error display.
 */
package stasis.client_android.activities.fragments.backup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SharedCallback;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

import app.binding.DatasetDefinitionBinding;
import app.binding.RetentionPolicyBindingBase;
import app.di.FragmentComponentImpl;
import app.fragments.NewDatasetClickListener;
import app.providers.ProviderContext;

import dagger.hilt.internal.GeneratedComponentManager;

import storage.ConverterKind;

import stasis.client.android.BR;
import stasis.client.android.R;
import stasis.client_android.lib.model.server.api.requests.CreateDatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition.Retention;

/**
 * Creates a dataset definition: its description, copies and the retention of existing and removed
 * versions; each field has a help button.
 */
public final class NewDatasetDefinitionFragment extends Fragment {
    /**
     * The duration units, in the order of R.array.duration_units.
     */
    public static final ChronoUnit[] UNITS = {ChronoUnit.DAYS, ChronoUnit.HOURS, ChronoUnit.MINUTES};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DatasetDefinitionBinding binding = (DatasetDefinitionBinding) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_new_dataset_definition, container, false, "inflate(...)");
        View root = binding.getRoot();
        TextInputLayout copies = root.findViewById(R.id.dataset_definition_copies);
        retentionForm(binding.primaryRetention, R.string.dataset_definition_existing_versions_duration);
        retentionForm(binding.secondaryRetention, R.string.dataset_definition_removed_versions_duration);
        // Applies the durationLabel variables set by retentionForm now rather than at the next
        // rebinding.
        binding.executePendingBindings();
        help(root, R.id.dataset_definition_info_help, R.string.dataset_definition_info_hint, R.string.dataset_definition_info_help);
        help(root, R.id.dataset_definition_copies_help, R.string.dataset_definition_copies_hint, R.string.dataset_definition_copies_help);
        help(root, R.id.dataset_definition_existing_versions_help, R.string.dataset_definition_existing_versions_title, R.string.dataset_definition_existing_versions_help);
        help(root, R.id.dataset_definition_removed_versions_help, R.string.dataset_definition_removed_versions_title, R.string.dataset_definition_removed_versions_help);
        binding.createDefinition.setOnClickListener(v -> {
            String info = binding.infoLayout.getEditText().getText().toString().trim();
            boolean valid = ConverterKind.NON_EMPTY_STRING_CHECK.validate(info);
            binding.infoLayout.setError(valid ? null : getString(R.string.dataset_definition_info_error));
            // Every field is validated before the check below, so all invalid fields show their
            // errors at once instead of stopping at the first.
            Integer redundantCopies = positive(copies);
            Retention existingVersions = retention(binding.primaryRetention);
            Retention removedVersions = retention(binding.secondaryRetention);
            if (!valid || redundantCopies == null || existingVersions == null || removedVersions == null) {
                return;
            }
            ProviderContext context = ((FragmentComponentImpl) ((GeneratedComponentManager) getActivity()).generatedComponent()).getSessionState();
            CreateDatasetDefinition request = new CreateDatasetDefinition(info, context.device(), redundantCopies, existingVersions, removedVersions);
            // The created definition's toast, then back to the list.
            context.call(() -> context.providers().core.createDatasetDefinition(request), new SharedCallback(this, 14, binding));
        });
        return root;
    }

    /**
     * Fills both dropdowns with the same array texts that choice later matches, so a picked item
     * maps back to its index.
     */
    private void retentionForm(RetentionPolicyBindingBase form, int durationLabel) {
        ((AutoCompleteTextView) form.policyType.getEditText()).setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.retention_policy_types)));
        ((AutoCompleteTextView) form.inputDuration.unitInput.getEditText()).setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.duration_units)));
        form.inputDuration.setVariable(BR.durationLabel, getString(durationLabel));
    }

    private void help(View root, int button, int title, int message) {
        root.findViewById(button).setOnClickListener(new NewDatasetClickListener(requireContext(), title, this, message));
    }

    /**
     * The retention the form gives, or null after showing the errors of its fields.
     */
    private Retention retention(RetentionPolicyBindingBase form) {
        int type = choice(form.policyType, R.array.retention_policy_types, R.string.retention_policy_type_error);
        // Only "at most" counts versions.
        Integer versions = 0;
        // Index 0 is the "at most" policy. For the other policies, versions stays 0 only to pass
        // the null check, and any earlier error on the versions field is cleared.
        if (type == 0) {
            versions = positive(form.policyVersions);
        } else {
            form.policyVersions.setError(null);
        }
        Integer amount = positive(form.inputDuration.valueInput);
        int unit = choice(form.inputDuration.unitInput, R.array.duration_units, R.string.duration_unit_error);
        if (type < 0 || versions == null || amount == null || unit < 0) {
            return null;
        }
        // Example: policy index 0 with 5 versions, amount 30 and unit index 0 gives AtMost(5) with
        // 30 days. Index 1 gives LatestOnly, and any other valid index gives All.
        Retention.Policy policy = type == 0 ? new Retention.Policy.AtMost(versions) : type == 1 ? Retention.Policy.LatestOnly.INSTANCE : Retention.Policy.All.INSTANCE;
        return new Retention(policy, Duration.of(amount, UNITS[unit]));
    }

    /**
     * The field's whole number above zero, or null with the field's error.
     */
    private Integer positive(TextInputLayout field) {
        // toIntOrNull gives null for empty text, non-digits and values beyond the int range. So
        // "", "abc", "0" and "-3" all end with the error, while "12" returns 12.
        Integer value = kotlin.text.StringsKt.toIntOrNull(field.getEditText().getText().toString().trim());
        boolean valid = value != null && value > 0;
        field.setError(valid ? null : getString(R.string.dataset_definition_number_error));
        return valid ? value : null;
    }

    /**
     * The index of the field's text among the array's items, or -1 with the given error.
     */
    private int choice(TextInputLayout field, int items, int error) {
        List<String> choices = Arrays.asList(getResources().getStringArray(items));
        // Matching is exact, case-sensitive and untrimmed against the array texts, so hand-typed
        // text that differs in any character gives -1.
        int index = choices.indexOf(field.getEditText().getText().toString());
        field.setError(index < 0 ? getString(error) : null);
        return index;
    }
}
