/*
 * Offers static helpers for form fields; the private constructor keeps the class from being
 * instantiated.
 */
package ui;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Input checks shared by the screens.
 */
public final class ApplicationHolder {
    private ApplicationHolder() {
    }

    /**
     * Sets the field's error to the message when its trimmed text is empty, else clears it.
     */
    public static void validateInput(TextInputLayout layout, int errorMessage) {
        EditText input = layout.getEditText();
        // A layout with no EditText counts as empty, and text of only spaces is empty after
        // trimming.
        if (input == null || input.getText().toString().trim().isEmpty()) {
            layout.setError(layout.getContext().getString(errorMessage));
        } else {
            layout.setError(null);
        }
    }
}
