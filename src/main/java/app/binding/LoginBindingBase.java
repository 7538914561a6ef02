/*
 * Holds the login screen's button, progress indicator, username and password input layouts, and
 * save-username checkbox as final fields, all assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBindingBase extends androidx.databinding.ViewDataBinding {
  public final Button loginButton;

  public final CircularProgressIndicator loginInProgress;

  public final TextInputLayout passwordInput;

  public final CheckBox saveUsername;

  public final TextInputLayout usernameInput;

  public LoginBindingBase(Object _bindingComponent, View _root,
      Button loginButton, CircularProgressIndicator loginInProgress, TextInputLayout passwordInput,
      CheckBox saveUsername, TextInputLayout usernameInput) {
    // Passes 0 local fields, so ViewDataBinding allocates no observers for this binding.
    super(_bindingComponent, _root, 0);
    this.loginButton = loginButton;
    this.loginInProgress = loginInProgress;
    this.passwordInput = passwordInput;
    this.saveUsername = saveUsername;
    this.usernameInput = usernameInput;
  }
}
