/*
 * Reads the server URL and password passed from the password step. On finish it runs the bootstrap
 * request and the storing on a background thread. The finish button is disabled meanwhile, so only
 * one request runs at a time. It is re-enabled on the main thread whatever the outcome.
 */
package stasis.client_android.activities.fragments.bootstrap;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.api.BootstrapApiClient;
import app.config.BootstrapConfig;

import binding.BootstrapProvideCodeBindingImpl;

import bootstrap.BootstrapProvideCodeFragmentArgs;

import stasis.client.android.R;

import ui.ApplicationHolder;

/**
 * The last bootstrap step: the one-time bootstrap code. Finish exchanges it at the server for this
 * device's parameters, keeps them with a new device secret and goes on to login; a refusal shows
 * on the code field.
 */
public final class BootstrapProvideCodeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BootstrapProvideCodeFragmentArgs args = BootstrapProvideCodeFragmentArgs.fromBundle(getArguments());
        BootstrapProvideCodeBindingImpl binding = (BootstrapProvideCodeBindingImpl) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_bootstrap_provide_code, container, false, "inflate(...)");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        binding.bootstrapProvideCodeFinishButton.setOnClickListener(v -> {
            String code = binding.bootstrapProvideCode.getEditText().getText().toString().trim();
            ApplicationHolder.validateInput(binding.bootstrapProvideCode, R.string.bootstrap_code_error);
            // An empty code returns here, before the button is disabled.
            if (code.isEmpty()) {
                return;
            }
            binding.bootstrapProvideCodeFinishButton.setEnabled(false);
            // The call and the key derivation run off the main thread; the outcome is shown on it.
            new Thread(() -> {
                Exception failure = null;
                // Any exception from the request or from storing is caught and reported below, the
                // refusal included.
                try {
                    BootstrapConfig.store(preferences, new BootstrapApiClient(args.bootstrapServerUrl).execute(code), args.userPassword, Build.MODEL);
                } catch (Exception e) {
                    failure = e;
                }
                // failure is reassigned above, so the lambda below needs this effectively final
                // copy.
                Exception outcome = failure;
                // Views may only be touched on the main thread, hence the post to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    binding.bootstrapProvideCodeFinishButton.setEnabled(true);
                    if (outcome == null) {
                        FragmentKt.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_bootstrapProvideCodeFragment_to_loginFragment));
                    } else if (outcome instanceof BootstrapApiClient.Refused) {
                        binding.bootstrapProvideCode.setError(getString(R.string.bootstrap_code_refused, ((BootstrapApiClient.Refused) outcome).status, outcome.getMessage()));
                    } else {
                        binding.bootstrapProvideCode.setError(getString(R.string.bootstrap_code_failed, String.valueOf(outcome.getMessage())));
                    }
                });
            }).start();
        });
        return binding.getRoot();
    }
}
