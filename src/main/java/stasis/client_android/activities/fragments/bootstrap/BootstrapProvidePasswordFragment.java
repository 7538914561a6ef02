package stasis.client_android.activities.fragments.bootstrap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import stasis.client.android.R;

/**
 * The second bootstrap step: the user's password.
 */
public final class BootstrapProvidePasswordFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return androidx.activity.f_2.g("inflater", inflater, inflater, R.layout.fragment_bootstrap_provide_password, container, false, "inflate(...)").getRoot();
    }
}
