/*
 * Handles clicks for two forms with one listener class: a login form and a form that adds an
 * assignment to a schedule. Each constructor fixes mode and stores its collaborators in the shared
 * Object fields, and onClick casts them back according to mode. On login, both trimmed fields are
 * checked, the inputs are locked and a LoginRequest is handed to the client configuration, with
 * LoginResultCallback receiving the outcome. On the schedule form, the chosen type label is mapped
 * to a fixed key, an assignment is built for the fragment's schedule and passed to
 * onAssignmentCreated, after which the dialog closes.
 */
package login;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import app.assignments.ScheduleAssignmentFragment;

import app.security.CredentialsManager;

import com.google.android.material.textfield.TextInputLayout;

import schedules.Assignment;

import app.binding.LoginBindingBase;

import defaults.Defaults;

import runtime.Checks;

import java.util.Map;
import java.util.UUID;

import navigation.LoginRequest;
import androidx.navigation.NavController;

import app.common.Failure;

import schedules.BackupAssignment;
import schedules.CreateAssignment;
import schedules.ExpirationAssignment;
import schedules.KeyRotationAssignment;
import schedules.ValidationAssignment;

import stasis.client.android.R;
import stasis.client_android.activities.fragments.login.LoginFragment;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;

import kotlin.text.StringsKt;


import viewmodels.CredentialsViewModel;

public final class FormClickListener implements View.OnClickListener {
    
    // 0: login form, 1: schedule assignment form
    public final int mode;
    
    
    /**
     * Holds the login binding in mode 0 and the assignment type text view in mode 1; onClick casts
     * it by mode, so a value of the wrong type for the mode fails with a ClassCastException.
     */
    public final Object target;
    
    
    /**
     * Holds the login fragment in mode 0 and the backup definition input layout in mode 1.
     */
    public final Object holder;
    
    
    /**
     * Holds the shared preferences in mode 0 and the backup definition text view in mode 1.
     */
    public final Object secondary;
    
    
    /**
     * Holds the navigation controller in mode 0 and the schedule assignment fragment in mode 1.
     */
    public final Object owner;
    
    
    /**
     * Used in both modes to read resource strings, and in mode 1 also to show the toast.
     */
    public final Context context;
    
    
    /**
     * Builds a schedule assignment listener (mode 1); the backup definition views are only read
     * when the chosen type is backup.
     */
    public FormClickListener(AutoCompleteTextView assignmentTypeTextView, Context context, TextInputLayout backupDefinitionLayout, AutoCompleteTextView backupDefinitionTextView, ScheduleAssignmentFragment scheduleAssignmentFragment) {
        this.mode = 1;
        this.target = assignmentTypeTextView;
        this.context = context;
        this.holder = backupDefinitionLayout;
        this.secondary = backupDefinitionTextView;
        this.owner = scheduleAssignmentFragment;
    }
    
    
    /**
     * Builds a login listener (mode 0); the preferences and navigation controller are not used
     * here but passed on to the result callback.
     */
    public FormClickListener(LoginBindingBase binding, LoginFragment loginFragment, SharedPreferences preferences, Context context, NavController navController) {
        this.mode = 0;
        this.target = binding;
        this.holder = loginFragment;
        this.secondary = preferences;
        this.context = context;
        this.owner = navController;
    }
    
    @Override
    public void onClick(View v) {
        // The constructors only ever set mode to 0 or 1, so there is no default branch.
        switch (this.mode) {
            case 0: {
                LoginBindingBase binding = (LoginBindingBase) this.target;
                LoginFragment fragment = (LoginFragment) this.holder;
                SharedPreferences preferences = (SharedPreferences) this.secondary;
                Context context = this.context;
                NavController controller = (NavController) this.owner;
                TextInputLayout usernameInput = binding.usernameInput;
                EditText usernameEditText = usernameInput.getEditText();
                CharSequence usernameText = (usernameEditText == null) ? null : usernameEditText.getText();
                // A missing edit text or text yields "" rather than null, for the username and the
                // password alike.
                String password = "";
                // For example "  alice " becomes "alice", while a username of spaces only becomes
                // "" and fails the check below.
                String trimmedUsername = null;
                if (usernameText != null) {
                    trimmedUsername = usernameText.toString();
                    if (trimmedUsername != null)
                        trimmedUsername = StringsKt.trim(trimmedUsername).toString();
                }
                String username = (trimmedUsername == null) ? "" : trimmedUsername;
                TextInputLayout passwordInput = binding.passwordInput;
                EditText passwordEditText = passwordInput.getEditText();
                CharSequence passwordText = (passwordEditText == null) ? null : passwordEditText.getText();
                if (passwordText != null) {
                    String rawPassword = passwordText.toString();
                    if (rawPassword != null)
                        password = StringsKt.trim(rawPassword).toString();
                }
                // Both fields are validated on every click, so both errors can show at once, and
                // an error fixed since the last click is cleared.
                if (username.length() == 0) {
                    usernameInput.setErrorEnabled(true);
                    usernameInput.setError(fragment.getString(R.string.login_username_error));
                } else {
                    usernameInput.setErrorEnabled(false);
                    usernameInput.setError(null);
                }
                if (password.length() == 0) {
                    passwordInput.setErrorEnabled(true);
                    passwordInput.setError(fragment.getString(R.string.login_password_error));
                } else {
                    passwordInput.setErrorEnabled(false);
                    passwordInput.setError(null);
                }
                // The request starts only when both values are non-empty; hiding the button means
                // it cannot be clicked again while the request runs.
                if (username.length() > 0 && password.length() > 0) {
                    View loginButton = binding.loginButton;
                    // The inputs stay disabled while the request runs, and LoginResultRunnable
                    // restores them on failure.
                    loginButton.setVisibility(View.GONE);
                    View loginInProgress = binding.loginInProgress;
                    loginInProgress.setVisibility(View.VISIBLE);
                    usernameInput.setEnabled(false);
                    passwordInput.setEnabled(false);
                    binding.saveUsername.setEnabled(false);
                    CredentialsViewModel credentials = fragment.credentials;
                    // The credentials view model must be set before a click; when it is null, the
                    // call to Checks reports the uninitialized property and the throw after it
                    // keeps the request from ever being built.
                    if (credentials == null) {
                        Checks.throwUninitializedPropertyAccessException("credentials");
                        throw null;
                    }
                    // The callback carries the username and the views so the result can save the
                    // username, restore the form or navigate away.
                    LoginResultCallback callback = new LoginResultCallback(fragment, preferences, binding, username, context, controller);
                    CredentialsManager manager = (CredentialsManager) credentials.manager;
                    // The password goes only into the request and is not kept in the callback.
                    LoginRequest request = new LoginRequest(username, password, callback, manager, 4);
                    // No result means there is no client configuration to log in with.
                    if (manager.clientConfig.ifPresent(request) == null) {
                        callback.invoke(new Failure(new RuntimeException("Client not configured")));
                    }
                }
                return;
            }
            case 1: {
                AutoCompleteTextView assignmentTypeTextView = (AutoCompleteTextView) this.target;
                Context context = this.context;
                TextInputLayout backupDefinition = (TextInputLayout) this.holder;
                AutoCompleteTextView backupDefinitionTextView = (AutoCompleteTextView) this.secondary;
                ScheduleAssignmentFragment scheduleFragment = (ScheduleAssignmentFragment) this.owner;
                Assignment assignment = null;
                String assignmentType = assignmentTypeTextView.getText().toString();
                // The label in the field is localized, so it is compared with each resource string
                // and replaced by a fixed key; for example the text of
                // R.string.assignment_type_validation becomes "validation". A label that matches
                // none throws before any field or error is changed.
                if (Checks.areEqual(assignmentType, context.getString(R.string.assignment_type_backup))) {
                    assignmentType = "backup";
                } else if (Checks.areEqual(assignmentType, context.getString(R.string.assignment_type_expiration))) {
                    assignmentType = "expiration";
                } else if (Checks.areEqual(assignmentType, context.getString(R.string.assignment_type_validation))) {
                    assignmentType = "validation";
                } else if (Checks.areEqual(assignmentType, context.getString(R.string.assignment_type_key_rotation))) {
                    assignmentType = "key-rotation";
                } else {
                    throw new IllegalArgumentException("Unexpected assignment type provided: [" + assignmentType + "]");
                }

                unexpected: {
                    // Dispatches on the key's hash and confirms each case with equals; a mismatch
                    // breaks out of the labeled block to the throw after it.
                    switch (assignmentType.hashCode()) {
                        case -1396673086:
                            if (!assignmentType.equals("backup"))
                                break unexpected;
                            // The error is cleared first so an earlier blank-field error does not
                            // linger once a definition has been chosen.
                            backupDefinition.setErrorEnabled(false);
                            backupDefinition.setError(null);
                            String definitionText = backupDefinitionTextView.getText().toString();
                            if (!StringsKt.isBlank(definitionText)) {
                                Map definitions = scheduleFragment.definitions;
                                if (definitions == null) {
                                    Checks.throwUninitializedPropertyAccessException("definitions");
                                    throw null;
                                }
                                // The field text is used as the key into the fragment's
                                // definitions map; an unknown key, or a definition with no id,
                                // throws instead of sending an assignment.
                                DatasetDefinition definition = (DatasetDefinition) definitions.get(definitionText);
                                UUID definitionId = null;
                                if (definition != null)
                                    definitionId = definition.id;
                                if (definitionId == null)
                                    throw new IllegalArgumentException("Expected definition with key [" + definitionText + "] but none was found");
                                assignment = new BackupAssignment(scheduleFragment.scheduleId, definitionId, Defaults.EMPTY);
                                break;
                            }
                            // A blank definition sets the field error and leaves assignment null,
                            // so nothing is sent and the dialog stays open.
                            backupDefinition.setErrorEnabled(true);
                            backupDefinition.setError(scheduleFragment.getString(R.string.schedule_assignment_field_error_backup_definition));
                            break;
                        case -837465425:
                            if (!assignmentType.equals("expiration"))
                                break unexpected;
                            // Expiration, validation and key rotation assignments need only the
                            // schedule id.
                            assignment = new ExpirationAssignment(scheduleFragment.scheduleId);
                            break;
                        case -43562887:
                            if (!assignmentType.equals("validation"))
                                break unexpected;
                            assignment = new ValidationAssignment(scheduleFragment.scheduleId);
                            break;
                        case 2043785004:
                            if (!assignmentType.equals("key-rotation"))
                                break unexpected;
                            assignment = new KeyRotationAssignment(scheduleFragment.scheduleId);
                            break;
                        default:
                            break unexpected;
                    }

                    // Only a built assignment is sent, confirmed with a short toast
                    // and closes the dialog. Otherwise the form stays as it is.
                    if (assignment != null) {
                        // Wraps the assignment in a CreateAssignment message before handing it to
                        // the fragment's onAssignmentCreated callback.
                        CreateAssignment message = new CreateAssignment(0L, assignment);
                        scheduleFragment.onAssignmentCreated.invoke(message);
                        Toast.makeText(context, context.getString(R.string.toast_schedule_assignment_created), Toast.LENGTH_SHORT).show();
                        Dialog dialog = scheduleFragment.dialog;
                        // With no dialog the toast still shows and only the dismissal is skipped.
                        if (dialog != null)
                            dialog.dismiss();
                    }
                    return;
                }
                // Reached only when the key matches none of the cases above.
                throw new IllegalArgumentException("Unexpected schedule assignment type encountered: [" + assignmentType + "]");
            }
        }
    }
}
