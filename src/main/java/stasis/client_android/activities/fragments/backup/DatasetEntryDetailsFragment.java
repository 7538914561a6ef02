package stasis.client_android.activities.fragments.backup;

import app.providers.ProviderContext;
import app.fragments.BaseInjectedFragment;

/**
 * The dataset entry details screen; its field is filled on attach.
 */
public final class DatasetEntryDetailsFragment extends BaseInjectedFragment {
    public ProviderContext repository;

    public DatasetEntryDetailsFragment() {
        super(1);
    }
}
