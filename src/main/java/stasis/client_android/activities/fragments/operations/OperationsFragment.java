package stasis.client_android.activities.fragments.operations;

import androidx.fragment.app.Fragment;

/**
 * The operations.
 */
public final class OperationsFragment extends Fragment {
}
