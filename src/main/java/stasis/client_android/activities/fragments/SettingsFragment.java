package stasis.client_android.activities.fragments;

import androidx.fragment.app.Fragment;

/**
 * The settings.
 */
public final class SettingsFragment extends Fragment {
}
