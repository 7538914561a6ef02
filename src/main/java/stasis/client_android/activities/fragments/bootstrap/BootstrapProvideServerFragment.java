/*
 * Reads the server URL and passes it to the password step as a navigation argument.
 */
package stasis.client_android.activities.fragments.bootstrap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import app.binding.BootstrapProvideServerBinding;

import bootstrap.ActionBootstrapProvideServerFragmentToBootstrapProvidePasswordFragment;

import stasis.client.android.R;

/**
 * The first bootstrap step: the server's URL; next goes to the password step with it.
 */
public final class BootstrapProvideServerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BootstrapProvideServerBinding binding = (BootstrapProvideServerBinding) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_bootstrap_provide_server, container, false, "inflate(...)");
        binding.bootstrapProvideServerNextButton.setOnClickListener(v -> {
            // The URL is only trimmed here and passed on as typed, empty included. The password
            // step carries it unchanged to the code step, which builds BootstrapApiClient from it.
            String url = binding.bootstrapProvideServer.getEditText().getText().toString().trim();
            FragmentKt.findNavController(this).navigate(new ActionBootstrapProvideServerFragmentToBootstrapProvidePasswordFragment(url));
        });
        return binding.getRoot();
    }
}
