/*
 * Collects the password twice, with text watchers on both fields and listeners for going back and
 * for the two hint buttons. Next compares the trimmed texts and navigates only when they match and
 * are not empty. It carries the server URL from the previous step along.
 */
package stasis.client_android.activities.fragments.bootstrap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import app.binding.BootstrapProvidePasswordBinding;

import bootstrap.ActionBootstrapProvidePasswordFragmentToBootstrapProvideCodeFragment;
import bootstrap.BootstrapPasswordClickListener;
import bootstrap.BootstrapProvidePasswordFragmentArgs;
import bootstrap.PasswordTextWatcher;

import stasis.client.android.R;

import ui.ApplicationHolder;

/**
 * The second bootstrap step: the user's password, typed twice; next goes to the code step with the
 * server's URL and the password once both match.
 */
public final class BootstrapProvidePasswordFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The URL is only carried through to the code step; this screen never reads it otherwise.
        String url = BootstrapProvidePasswordFragmentArgs.fromBundle(getArguments()).bootstrapServerUrl;
        BootstrapProvidePasswordBinding binding = (BootstrapProvidePasswordBinding) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_bootstrap_provide_password, container, false, "inflate(...)");
        binding.bootstrapProvidePassword.getEditText().addTextChangedListener(new PasswordTextWatcher(binding, 0));
        binding.bootstrapProvidePasswordVerify.getEditText().addTextChangedListener(new PasswordTextWatcher(binding, 1));
        binding.bootstrapProvidePasswordPreviousButton.setOnClickListener(new BootstrapPasswordClickListener(this, 0));
        binding.bootstrapProvidePasswordHintButton.setOnClickListener(new BootstrapPasswordClickListener(this, 1));
        binding.bootstrapProvidePasswordVerifyHintButton.setOnClickListener(new BootstrapPasswordClickListener(this, 2));
        binding.bootstrapProvidePasswordNextButton.setOnClickListener(v -> {
            // Both texts are trimmed before comparing, so "abc" and "abc " count as equal and the
            // password sent on has no surrounding spaces.
            String password = binding.bootstrapProvidePassword.getEditText().getText().toString().trim();
            String verify = binding.bootstrapProvidePasswordVerify.getEditText().getText().toString().trim();
            ApplicationHolder.validateInput(binding.bootstrapProvidePassword, R.string.bootstrap_password_error);
            // A mismatch sets the error on the second field; matching empty texts do nothing.
            if (!password.equals(verify)) {
                binding.bootstrapProvidePasswordVerify.setError(getString(R.string.bootstrap_password_verify_error));
            } else if (!password.isEmpty()) {
                FragmentKt.findNavController(this).navigate(new ActionBootstrapProvidePasswordFragmentToBootstrapProvideCodeFragment(url, password));
            }
        });
        return binding.getRoot();
    }
}
