package stasis.client_android.activities.fragments.backup;

import app.di.EmptyStore;
import app.navigation.Navigator;
import app.providers.ProviderContext;
import app.fragments.BaseInjectedFragment;

/**
 * The dataset definition details screen; its fields are filled on attach.
 */
public final class DatasetDefinitionDetailsFragment extends BaseInjectedFragment {
    public ProviderContext repository;
    public Navigator navigator;
    public EmptyStore singletonDependency;

    public DatasetDefinitionDetailsFragment() {
        super(0);
    }
}
