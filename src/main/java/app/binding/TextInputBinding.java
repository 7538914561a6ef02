/*
 * Base type for a single text input: the input layout, its edit text and the linear root layout,
 * with no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Subclasses pass the root linear layout as both root and rootLayout.
     */
    public TextInputBinding(Object bindingComponent, View root
        , TextInputLayout textInputLayout
        , TextInputEditText textInput
        , LinearLayout rootLayout
        ) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.textInputLayout = textInputLayout;
        this.textInput = textInput;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextInputEditText textInput;
    @NonNull
    public final LinearLayout rootLayout;
}
