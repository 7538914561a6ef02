package stasis.client_android.activities.fragments.backup;

import androidx.fragment.app.Fragment;

/**
 * The dataset definitions.
 */
public final class DatasetDefinitionListFragment extends Fragment {
}
