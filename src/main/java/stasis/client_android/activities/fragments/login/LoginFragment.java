/*
 * Login screen that fills in the username saved in the default shared preferences and hands the
 * form to a FormClickListener. onCreateView builds the binding and a CredentialsViewModel over the
 * activity's credentials provider, then keeps the binding in a field. onViewCreated, which runs
 * after it, wires the login button through that field.
 */
package stasis.client_android.activities.fragments.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import app.binding.LoginBindingBase;
import app.client.ProviderCollection;


import login.FormClickListener;

import stasis.client.android.R;

/**
 * The login screen: the saved username filled in, the form sent through the device's credentials
 * manager.
 */
public final class LoginFragment extends Fragment {
    /**
     * Created anew on each onCreateView, around the credentials provider shared by the activity.
     */
    public viewmodels.CredentialsViewModel credentials;
    /**
     * Assigned only at the end of onCreateView; onViewCreated depends on it being set.
     */
    public LoginBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoginBindingBase binding = (LoginBindingBase) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_login, container, false, "inflate(...)");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        credentials = new viewmodels.CredentialsViewModel(ProviderCollection.of(getActivity()).credentials);
        // If the "general_saved_username" key is absent, the field stays empty and the
        // save-username checkbox keeps its default state.
        String savedUsername = preferences.getString("general_saved_username", null);
        if (savedUsername != null) {
            binding.usernameInput.getEditText().setText(savedUsername);
            // The checkbox is checked only when a saved username was found.
            binding.saveUsername.setChecked(true);
        }
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The listener receives the binding, this fragment, the preferences, the context and the
        // navigation controller; submitting the form is left entirely to it.
        binding.loginButton.setOnClickListener(new FormClickListener(binding, this, PreferenceManager.getDefaultSharedPreferences(requireContext()), requireContext(), FragmentKt.findNavController(this)));
    }
}
