package stasis.client_android.activities.fragments.search;

import app.providers.ProviderContext;
import app.fragments.BaseInjectedFragment;

/**
 * The search screen; its field is filled on attach.
 */
public final class SearchFragment extends BaseInjectedFragment {
    public ProviderContext repository;

    public SearchFragment() {
        super(3);
    }
}
