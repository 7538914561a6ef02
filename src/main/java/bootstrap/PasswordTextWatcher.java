/*
 * Checks the password screen's fields as text changes. In mode 0 it validates the password field
 * through ApplicationHolder.validateInput with the password error text. In any other mode it
 * compares the verify field with the password field and shows or clears a mismatch error on the
 * verify field. Only onTextChanged does any work; the other two callbacks are empty.
 */
package bootstrap;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.BootstrapProvidePasswordBinding;

import stasis.client.android.R;

import kotlin.text.StringsKt;

import ui.ApplicationHolder;

import runtime.Checks;

public final class PasswordTextWatcher implements TextWatcher {
    /**
     * The mode is fixed at construction: 0 selects the password check and any other value selects
     * the match check.
     */
    public final int mode;

    public final BootstrapProvidePasswordBinding binding;

    public PasswordTextWatcher(final BootstrapProvidePasswordBinding binding, final int mode) {
        super();
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // This runs on every text change, so the error state follows the current contents after
        // each keystroke.
        switch (mode) {
            case 0: {
                final TextInputLayout textInputLayout = binding.bootstrapProvidePassword;
                Checks.checkExpressionNotNull("bootstrapProvidePassword", textInputLayout);
                ApplicationHolder.validateInput(textInputLayout, R.string.bootstrap_password_error);
                break;
            }
            default: {
                // Both fields are read fresh from the binding each time, so the comparison uses
                // their current text rather than the CharSequence passed in.
                final TextInputLayout verifyLayout = binding.bootstrapProvidePasswordVerify;
                Checks.checkExpressionNotNull("bootstrapProvidePasswordVerify", verifyLayout);
                final TextInputLayout passwordInput = binding.bootstrapProvidePassword;
                Checks.checkExpressionNotNull("bootstrapProvidePassword", passwordInput);

                // both values are compared trimmed; a missing field counts as empty
                final EditText verifyEditText = verifyLayout.getEditText();
                String verifyValue = "";
                if (verifyEditText != null) {
                    final Editable verifyText = verifyEditText.getText();
                    if (verifyText != null) {
                        final String verifyString = verifyText.toString();
                        if (verifyString != null) {
                            verifyValue = StringsKt.trim(verifyString).toString();
                        }
                    }
                }

                final EditText passwordEditText;
                final Editable passwordText;
                final String passwordString;
                final String passwordTrimmed;
                final String passwordValue;
                // The password gets the same trimming and fallback as the verify field, chained
                // into one condition; a null at any step leaves it as "".
                if ((passwordEditText = passwordInput.getEditText()) != null && (passwordText = passwordEditText.getText()) != null && (passwordString = passwordText.toString()) != null && (passwordTrimmed = StringsKt.trim(passwordString).toString()) != null) {
                    passwordValue = passwordTrimmed;
                } else {
                    passwordValue = "";
                }
                final String errorMessage;
                // Trimmed equality decides the error. "secret " and "secret" match and clear it,
                // while "secret" and "Secret" differ and show the mismatch text. Two empty fields
                // also count as a match.
                if (Checks.areEqual(verifyValue, passwordValue)) {
                    verifyLayout.setErrorEnabled(false);
                    errorMessage = null;
                } else {
                    verifyLayout.setErrorEnabled(true);
                    errorMessage = verifyLayout.getContext().getString(R.string.bootstrap_password_verify_error);
                }

                // setError runs after setErrorEnabled in both branches; passing null removes any
                // message shown.
                verifyLayout.setError(errorMessage);
            }
        }
    }
}
