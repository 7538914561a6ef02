/*
 * Fragment showing the dataset definitions in an auto-complete picker. onCreateView inflates the
 * binding, wires the item click to onSelected, and starts loading the definitions. When they
 * arrive and the view still exists, the list and the binding go to SharedCallback. A click looks
 * the clicked label up in definitions to get the value passed on.
 */
package pickers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

import app.providers.ProviderContext;

import bindings.DefinitionPickerBinding;

import common.Extensions;

import kotlin.jvm.functions.Function1;

import stasis.client.android.R;

/**
 * Lists the definitions to recover from; the chosen one's id goes to onSelected.
 */
public final class DefinitionPickerDialog extends Fragment {
    public final ProviderContext providerContext;
    public final Function1 onSelected;
    /**
     * Keyed by the label shown in the picker; it must be filled before a pick, or the lookup
     * fails.
     */
    public Map definitions;

    public DefinitionPickerDialog(ProviderContext providerContext, Function1 onSelected) {
        this.providerContext = providerContext;
        this.onSelected = onSelected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container; the fragment adds the returned root.
        DefinitionPickerBinding binding = (DefinitionPickerBinding) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_recover_pick_definition, container, false, "inflate(...)");
        AutoCompleteTextView picker = binding.definitionPicker;
        // The adapter item at the clicked position is the key; a label missing from the map sends
        // null.
        picker.setOnItemClickListener((parent, view, position, id) -> onSelected.invoke(definitions.get(picker.getAdapter().getItem(position))));
        // Loads every definition through providerContext.call.
        providerContext.call(() -> providerContext.providers().core.datasetDefinitions(), outcome -> {
            // A null view means the screen went away first, so the result is dropped without a
            // toast.
            List items = getView() == null ? null : (List) Extensions.valueOrReport((app.common.Outcome) outcome, requireContext());
            if (items != null) {
                // Only a loaded, non-null list is passed on.
                new androidx.lifecycle.SharedCallback(this, 18, binding).invoke(items);
            }
            return kotlin.Unit.INSTANCE;
        });
        // The root becomes the fragment's view.
        return binding.getRoot();
    }
}
