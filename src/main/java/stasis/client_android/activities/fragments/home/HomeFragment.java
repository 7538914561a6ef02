package stasis.client_android.activities.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.BackupStatusBindingBase;

import stasis.client.android.R;

/**
 * The home screen.
 */
public final class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BackupStatusBindingBase binding = (BackupStatusBindingBase) androidx.activity.f_2.g("inflater", inflater, inflater, R.layout.fragment_home, container, false, "inflate(...)");
        // Nothing has been backed up or run on this device yet.
        binding.lastBackupInProgress.setVisibility(View.GONE);
        binding.lastBackupContainer.setVisibility(View.GONE);
        binding.lastBackupNoData.setVisibility(View.VISIBLE);
        binding.lastOperationInProgress.setVisibility(View.GONE);
        binding.lastOperationContainer.setVisibility(View.GONE);
        binding.lastOperationNoData.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }
}
