/*
 * Abstract data binding base for the bootstrap password step. The generated subclass passes in the
 * inflated root and its six views, which are kept as final fields for the screen code to read
 * directly. No layout variables are observed, so the binding never schedules rebinds of its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the password input and its verification input of the bootstrap password screen, their
 * hint buttons and the previous and next buttons.
 */
public abstract class BootstrapProvidePasswordBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The four Button parameters share one type, so their order must match the layout exactly.
     * Swapping two of them would attach a handler to the wrong button with no compile error.
     */
    public BootstrapProvidePasswordBinding(Object bindingComponent, View root
        , TextInputLayout bootstrapProvidePassword
        , TextInputLayout bootstrapProvidePasswordVerify
        , Button bootstrapProvidePasswordHintButton
        , Button bootstrapProvidePasswordVerifyHintButton
        , Button bootstrapProvidePasswordPreviousButton
        , Button bootstrapProvidePasswordNextButton
        ) {
        // No observable fields, so 0.
        super(bindingComponent, root, 0);
        this.bootstrapProvidePassword = bootstrapProvidePassword;
        this.bootstrapProvidePasswordVerify = bootstrapProvidePasswordVerify;
        this.bootstrapProvidePasswordHintButton = bootstrapProvidePasswordHintButton;
        this.bootstrapProvidePasswordVerifyHintButton = bootstrapProvidePasswordVerifyHintButton;
        this.bootstrapProvidePasswordPreviousButton = bootstrapProvidePasswordPreviousButton;
        this.bootstrapProvidePasswordNextButton = bootstrapProvidePasswordNextButton;
    }
    @NonNull
    public final TextInputLayout bootstrapProvidePassword;
    @NonNull
    public final TextInputLayout bootstrapProvidePasswordVerify;
    @NonNull
    public final Button bootstrapProvidePasswordHintButton;
    @NonNull
    public final Button bootstrapProvidePasswordVerifyHintButton;
    @NonNull
    public final Button bootstrapProvidePasswordPreviousButton;
    @NonNull
    public final Button bootstrapProvidePasswordNextButton;
}
