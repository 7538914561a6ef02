/*
 * Receives the login outcome from the login request and moves its handling onto the UI thread,
 * wrapping it together with the captured fragment, preferences, binding, username, context and
 * controller in a LoginResultRunnable.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.binding.LoginBindingBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;

import app.common.Outcome;

import stasis.client_android.activities.fragments.login.LoginFragment;

import kotlin.Unit;

public final class LoginResultCallback extends Lambda implements Function1 {
    
    public final LoginFragment fragment;
    
    public final SharedPreferences preferences;
    
    public final LoginBindingBase binding;
    
    public final String username;
    
    public final Context context;
    
    public final NavController controller;
    
    public LoginResultCallback(LoginFragment fragment, SharedPreferences preferences, LoginBindingBase binding, String username, Context context, NavController controller) {
        // takes one argument: the login outcome
        super(1);
        this.fragment = fragment;
        this.preferences = preferences;
        this.binding = binding;
        this.username = username;
        this.context = context;
        this.controller = controller;
    }
    
    @Override
    public final Object invoke(Object result) {
        // When the fragment is no longer attached, getActivity returns null and the outcome is
        // dropped without touching the form; an argument that is not an Outcome fails the cast.
        Activity activity = this.fragment.getActivity();
        if (activity != null)
            activity.runOnUiThread(
                    new LoginResultRunnable((Outcome)
                            result, this.preferences, this.binding, this.username, this.context, this.fragment, this.controller));
        return Unit.INSTANCE;
    }
}
