/*
 * Abstract data binding base for the server step of bootstrap. It keeps the address input and its
 * next button as final fields, filled once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the server address input and the next button of the server-entry bootstrap screen.
 */
public abstract class BootstrapProvideServerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both views come from the inflated root and are marked non-null, so the layout must contain
     * them.
     */
    public BootstrapProvideServerBinding(Object bindingComponent, View root
        , TextInputLayout bootstrapProvideServer
        , Button bootstrapProvideServerNextButton
        ) {
        // No observable fields, so 0.
        super(bindingComponent, root, 0);
        this.bootstrapProvideServer = bootstrapProvideServer;
        this.bootstrapProvideServerNextButton = bootstrapProvideServerNextButton;
    }
    @NonNull
    public final TextInputLayout bootstrapProvideServer;
    @NonNull
    public final Button bootstrapProvideServerNextButton;
}
