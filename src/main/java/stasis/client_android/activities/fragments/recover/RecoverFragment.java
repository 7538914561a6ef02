/*
 * Builds a RecoveryConfig step by step and starts a recovery from it. The entry picker and the
 * path query are added to the activity's fragment manager in onViewCreated. The entry picker's
 * selection LiveData updates the config through entryChosen. The definition picker is created each
 * time its button is tapped, and any earlier one is dismissed first. The run button puts the
 * trimmed destination into the config before handing it on, and onDestroyView detaches the
 * observer and removes every picker it added.
 */
package stasis.client_android.activities.fragments.recover;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.Map;

import app.di.FragmentComponentImpl;
import app.providers.ProviderContext;
import app.ui.recover.PathQueryCallback;
import app.ui.recover.PathQueryFragment;

import common.RecoveryConfig;

import dagger.hilt.internal.GeneratedComponentManager;

import pickers.DefinitionPickerDialog;
import pickers.RecoverPickerFragment;

import stasis.client.android.R;

/**
 * Recovers files: the definition, the entry, a path query, then run.
 */
public final class RecoverFragment extends Fragment {
    public ViewDataBinding binding;
    public NotificationManager notificationManager;
    /**
     * Starts with all four parts null. It is always replaced with a new config and never changed
     * in place.
     */
    public RecoveryConfig recoveryConfig = new RecoveryConfig(null, null, null, null);
    public DefinitionPickerDialog definitionPicker;
    public RecoverPickerFragment entryPicker;
    public PathQueryFragment pathQuery;
    /**
     * Each selection from the entry picker replaces the config with one that copyDefault builds
     * from the current config and the chosen entry.
     */
    public final Observer entryChosen = entry -> recoveryConfig = RecoveryConfig.copyDefault(recoveryConfig, null, entry, null, 5);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_recover, container, false, "inflate(...)");
        notificationManager = (NotificationManager) requireContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ProviderContext providerContext = ((FragmentComponentImpl) ((GeneratedComponentManager) getActivity()).generatedComponent()).getSessionState();
        entryPicker = new RecoverPickerFragment(providerContext);
        // Registered with observeForever, so it must be removed explicitly; onDestroyView does
        // that.
        entryPicker.selection.observeForever(entryChosen);
        pathQuery = new PathQueryFragment(new PathQueryCallback(this));
        // The children go into the activity's fragment manager, not into a child manager, which is
        // why onDestroyView has to remove them itself.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.recover_entry_picker, entryPicker)
                .add(R.id.recover_path_query, pathQuery)
                .commitNow();
        view.findViewById(R.id.recover_definition).setOnClickListener(v -> {
            // Dismissing first keeps at most one definition picker on screen, and puts the
            // previous choice's label on the button.
            dismissPicker();
            definitionPicker = new DefinitionPickerDialog(providerContext, new androidx.lifecycle.SharedCallback(this, 17, entryPicker));
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.recover_definition_picker, definitionPicker).commitNow();
        });
        view.findViewById(R.id.recover_run).setOnClickListener(v -> {
            // An empty or all-whitespace destination is stored as null.
            String destination = ((EditText) view.findViewById(R.id.recover_destination)).getText().toString().trim();
            // A new config keeps the definition, entry and query unchanged and replaces only the
            // destination.
            recoveryConfig = new RecoveryConfig(recoveryConfig.definition, recoveryConfig.entry, recoveryConfig.query, destination.isEmpty() ? null : destination);
            // The callback receives true when no definition has been chosen yet.
            new androidx.lifecycle.SharedCallback(this, 16, providerContext).invoke(recoveryConfig.definition == null);
        });
    }

    /**
     * Closes the definition picker, if open; the chosen definition's label goes on its button.
     */
    public final void dismissPicker() {
        if (definitionPicker != null) {
            // A picker without definitions is treated as an empty map. Keys are button labels and
            // values are definitions.
            Map<?, ?> definitions = definitionPicker.definitions == null ? Map.of() : definitionPicker.definitions;
            for (Map.Entry<?, ?> definition : definitions.entrySet()) {
                // If several labels map to the chosen definition, the last one matched wins. If
                // none matches, the button keeps its text.
                if (definition.getValue().equals(recoveryConfig.definition)) {
                    ((Button) getView().findViewById(R.id.recover_definition)).setText((String) definition.getKey());
                }
            }
            getActivity().getSupportFragmentManager().beginTransaction().remove(definitionPicker).commitNow();
            // Cleared so that later calls, such as the one in onDestroyView, do nothing when no
            // picker is open.
            definitionPicker = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        entryPicker.selection.removeObserver(entryChosen);
        dismissPicker();
        // Without this removal, the entry picker and the path query would stay in the activity
        // after this view is gone.
        getActivity().getSupportFragmentManager().beginTransaction().remove(entryPicker).remove(pathQuery).commitNow();
    }
}
