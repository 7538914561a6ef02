/*
 * Binding for the layout holding the definition picker, an auto-complete field that
 * DefinitionPickerDialog fills and listens to.
 */
package bindings;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

/**
 * Holds the dataset definition picker of the recovery screen.
 */
public abstract class DefinitionPickerBinding extends androidx.databinding.ViewDataBinding {

    public DefinitionPickerBinding(Object bindingComponent, View root
        , AutoCompleteTextView definitionPicker
        ) {
        // No observable fields, so 0.
        super(bindingComponent, root, 0);
        this.definitionPicker = definitionPicker;
    }
    /**
     * The field whose items are the definition labels.
     */
    @NonNull
    public final AutoCompleteTextView definitionPicker;
}
