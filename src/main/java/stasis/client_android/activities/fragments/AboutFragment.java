/*
 * Fragment that inflates the about layout and returns its root, with no further wiring.
 */
package stasis.client_android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import stasis.client.android.R;

/**
 * The about screen: the app's name and what it does.
 */
public final class AboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container; the fragment uses the root as its view.
        return androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_about, container, false, "inflate(...)").getRoot();
    }
}
