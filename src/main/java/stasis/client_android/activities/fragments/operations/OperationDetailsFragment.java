package stasis.client_android.activities.fragments.operations;

import app.di.EmptyStore;
import app.fragments.BaseInjectedFragment;

/**
 * The operation details screen; its field is filled on attach.
 */
public final class OperationDetailsFragment extends BaseInjectedFragment {
    public EmptyStore singletonDependency;

    public OperationDetailsFragment() {
        super(2);
    }
}
