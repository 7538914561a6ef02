package stasis.client_android.activities.fragments.recover;

import android.app.NotificationManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import common.RecoveryConfig;

/**
 * Recovers files: the definition, the entry, a path query, then run.
 */
public final class RecoverFragment extends Fragment {
    public ViewDataBinding binding;
    public NotificationManager notificationManager;
    public RecoveryConfig recoveryConfig;

    public final void dismissPicker() {
    }
}
