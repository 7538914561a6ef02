/*
 * Fills the ping interval field with the scheduler's current interval in seconds. On save it
 * either stores and applies the new value or builds an input error. Both branches end by passing
 * an Outcome to the same callback, so success and failure are shown the same way.
 */
package stasis.client_android.activities.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.client.ProviderCollection;
import app.common.Failure;
import app.common.Outcome;
import app.common.Success;

import com.google.android.material.textfield.TextInputLayout;


import java.time.Duration;

import stasis.client.android.R;

/**
 * The settings: the interval of the server pings. A saved interval is checked, stored under
 * "ping_interval" (read when the client is built) and handed to the running ping scheduler; the
 * result is shown by SharedCallback case 13.
 */
public final class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        ProviderCollection providers = ProviderCollection.of(getActivity());
        TextInputLayout interval = view.findViewById(R.id.settings_ping_interval);
        // The field starts from the running scheduler's interval, not from the stored preference,
        // so it shows the value in effect.
        interval.getEditText().setText(String.valueOf(providers.pingScheduler.interval.getSeconds()));
        view.findViewById(R.id.settings_ping_interval_save).setOnClickListener(v -> {
            String value = interval.getEditText().getText().toString().trim();
            Outcome result;
            if (storage.ConverterKind.POSITIVE_INT_CHECK.validate(value)) {
                // commit writes synchronously, so the preference is stored before the scheduler
                // changes.
                preferences.edit().putString("ping_interval", value).commit();
                // Example: "30" becomes a Duration of 30 seconds and replaces the current
                // interval.
                providers.pingScheduler.reschedule(Duration.ofSeconds(Long.parseLong(value)));
                result = new Success(getString(R.string.settings_ping_interval_saved, Integer.parseInt(value)));
            } else {
                result = new Failure(new IllegalArgumentException(getString(R.string.settings_ping_interval_error)));
            }
            new androidx.lifecycle.SharedCallback(this, 13, requireContext()).invoke(result);
        });
        return view;
    }
}
