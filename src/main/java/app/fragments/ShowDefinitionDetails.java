/*
 * A navigation action from the definition list to a definition's details screen. It carries the
 * definition's UUID as a serializable argument.
 */
package app.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.UUID;

import stasis.client.android.R;

/**
 * Opens a definition's details.
 */
public final class ShowDefinitionDetails implements NavDirections {
    public final UUID definition;

    public ShowDefinitionDetails(UUID definition) {
        this.definition = definition;
    }

    @Override
    public final int getActionId() {
        return R.id.action_datasetDefinitionListFragment_to_datasetDefinitionDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle arguments = new Bundle();
        // The "definition" key must match the key that Navigator.definition reads back. A new
        // Bundle is built on every call.
        arguments.putSerializable("definition", definition);
        return arguments;
    }
}
