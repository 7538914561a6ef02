package stasis.client_android.activities.fragments.backup;

import app.di.EmptyStore;
import app.navigation.Navigator;
import app.providers.ProviderContext;
import app.fragments.BaseInjectedFragment;

import stasis.client.android.R;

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

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The name the list item and this screen share in their transition.
         */
        public final int getTransitionNameRes() {
            return R.string.dataset_definition_details_transition_name;
        }
    }
}
