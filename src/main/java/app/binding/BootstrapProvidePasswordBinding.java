package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the password input and its verification input of the bootstrap password screen.
 */
public abstract class BootstrapProvidePasswordBinding extends androidx.databinding.ViewDataBinding {

    public BootstrapProvidePasswordBinding(Object bindingComponent, View root
        , TextInputLayout bootstrapProvidePassword
        , TextInputLayout bootstrapProvidePasswordVerify
        ) {
        // No observable fields, so 0.
        super(bindingComponent, root, 0);
        this.bootstrapProvidePassword = bootstrapProvidePassword;
        this.bootstrapProvidePasswordVerify = bootstrapProvidePasswordVerify;
    }
    @NonNull
    public final TextInputLayout bootstrapProvidePassword;
    @NonNull
    public final TextInputLayout bootstrapProvidePasswordVerify;
}
