package stasis.client_android.activities.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import stasis.client.android.R;

/**
 * The home screen.
 */
public final class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return androidx.activity.f_2.g("inflater", inflater, inflater, R.layout.fragment_home, container, false, "inflate(...)").getRoot();
    }
}
