/*
 * Applies a login outcome to the login screen on the UI thread. A Success saves or clears the
 * remembered username, shows a toast and navigates to the welcome screen; a Failure restores the
 * form that FormClickListener locked and shows an alert describing the error. Any other outcome
 * does nothing.
 */
package login;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.dialog.AlertParams;

import app.binding.LoginBindingBase;

import app.dialog.DialogBuilder;

import errors.AuthenticationException;

import javax.crypto.AEADBadTagException;

import app.dialog.DismissListener;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.common.Failure;
import app.common.Outcome;
import app.common.Success;

import stasis.client.android.R;
import stasis.client_android.activities.fragments.login.LoginFragment;

public final class LoginResultRunnable implements Runnable {
    
    
    public final Outcome result;
    
    
    public final SharedPreferences preferences;
    
    
    public final LoginBindingBase binding;
    
    
    public final String username;
    
    
    public final Context context;
    
    
    public final LoginFragment fragment;
    
    
    public final NavController controller;
    
    
    public LoginResultRunnable(Outcome result, SharedPreferences preferences, LoginBindingBase binding, String username, Context context, LoginFragment fragment, NavController controller) {
        this.result = result;
        this.preferences = preferences;
        this.binding = binding;
        this.username = username;
        this.context = context;
        this.fragment = fragment;
        this.controller = controller;
    }
    
    @Override
    public void run() {
        LoginBindingBase binding = this.binding;
        String username = this.username;
        LoginFragment fragment = this.fragment;
        // The success branch leaves the inputs disabled, since navigation leaves the screen.
        if (this.result instanceof Success) {
            SharedPreferences preferences = this.preferences;
            Context context = this.context;
            NavController controller = this.controller;
            CheckBox saveUsername = binding.saveUsername;
            // Writing null when the box is unchecked removes any username saved earlier, as
            // SharedPreferences.Editor.putString treats null as a removal.
            SharedPreferences.Editor editor = preferences.edit().putString("general_saved_username", saveUsername.isChecked() ? username : null);
            // commit writes synchronously, so the saved value is in place before navigation.
            editor.commit();
            Toast.makeText(context, fragment.getString(R.string.login_successful), Toast.LENGTH_SHORT).show();
            ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_loginFragment_to_welcomeFragment);
            controller.navigate(action);
        } else if (this.result instanceof Failure) {
            Context context = this.context;
            View loginButton = binding.loginButton;
            loginButton.setVisibility(View.VISIBLE);
            View loginInProgress = binding.loginInProgress;
            loginInProgress.setVisibility(View.GONE);
            // Re-enables exactly the controls FormClickListener disabled before sending the
            // request.
            binding.usernameInput.setEnabled(true);
            binding.passwordInput.setEnabled(true);
            binding.saveUsername.setEnabled(true);
            Throwable error = ((Failure) this.result).error;
            // Decryption tag failures and authentication errors both mean wrong credentials and
            // get the localized message; any other error shows its own message, which may be null.
            String details = (error instanceof AEADBadTagException || error instanceof AuthenticationException) ? fragment.getString(R.string.login_failed_invalid_credentials) : error.getMessage();
            DialogBuilder builder = new DialogBuilder(context);
            builder.params.mIconId = R.drawable.ic_warning;
            builder.setTitle(fragment.getString(R.string.login_failed_title));
            // The chosen details text is formatted into the login_failed_details string.
            builder.setMessage(fragment.getResources().getString(R.string.login_failed_details, details));
            DismissListener listener = new DismissListener(3);
            AlertParams params = builder.params;
            params.mPositiveButtonText = params.mContext.getText(R.string.login_failed_dismiss);
            params.mPositiveButtonListener = listener;
            builder.show();
        }
    }
}
