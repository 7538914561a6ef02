package stasis.client_android.activities.fragments.backup;

import androidx.fragment.app.Fragment;

/**
 * Creates a dataset definition.
 */
public final class NewDatasetDefinitionFragment extends Fragment {
}
