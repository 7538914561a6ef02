package stasis.client_android.activities.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import stasis.client.android.R;

/**
 * The login screen.
 */
public final class LoginFragment extends Fragment {
    public viewmodels.CredentialsViewModel credentials;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return androidx.activity.f_2.g("inflater", inflater, inflater, R.layout.fragment_login, container, false, "inflate(...)").getRoot();
    }
}
