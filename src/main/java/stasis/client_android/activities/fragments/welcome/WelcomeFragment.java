/*
 * Routes on from the welcome screen by reading the default shared preferences. The check runs in a
 * main-thread post after the view is created. The first branch tests an IndexedFunction over the
 * preferences for null. The second branch tests for the "user_token" key. The last branch starts
 * MainActivity and finishes the host activity.
 */
package stasis.client_android.activities.fragments.welcome;

import android.content.Intent;
import android.content.SharedPreferences;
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

import app.activities.MainActivity;
import app.functions.IndexedFunction;

import stasis.client.android.R;

/**
 * The first screen: moves on by what is stored. No device configuration goes to bootstrap; a
 * configured device with nobody logged in goes to login; a logged-in user goes to the main
 * activity.
 */
public final class WelcomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_welcome, container, false, "inflate(...)").getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // Posted, so the navigation starts once this screen is shown.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The order matters: the configuration check comes first, so a stored token alone
            // cannot skip bootstrap.
            if (new IndexedFunction(9, preferences).invoke() == null) {
                FragmentKt.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_bootstrapProvideServerFragment));
            } else if (!preferences.contains("user_token")) {
                FragmentKt.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment));
            } else {
                getActivity().startActivity(new Intent(requireContext(), MainActivity.class));
                // Finishing removes the welcome activity, so going back from the main activity
                // does not return to this screen.
                getActivity().finish();
            }
        });
    }
}
