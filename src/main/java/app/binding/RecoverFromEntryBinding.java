/*
 * Abstract data binding base for choosing where a recovery starts. It keeps the source toggle
 * group, the entry input with its dropdown text field, three nested layouts and the
 * until-timestamp section's own binding. Every field is set once in the constructor and is read
 * directly by the screen.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.DateTimeBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the recovery source choice, the entry picker and the until-timestamp section.
 */
public abstract class RecoverFromEntryBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The three LinearLayout parameters share one type, so swapping any two of them compiles but
     * fills the wrong fields.
     */
    public RecoverFromEntryBinding(Object bindingComponent, View root
        , TextInputLayout entry
        , AutoCompleteTextView entryTextInput
        , LinearLayout rootLayout
        , LinearLayout recoverFromEntry
        , LinearLayout contentLayout
        , DateTimeBinding recoverUntilTimestamp
        , MaterialButtonToggleGroup recoverySourceTypeButton
        ) {
        // No observable fields, so 0.
        super(bindingComponent, root, 0);
        this.entry = entry;
        this.entryTextInput = entryTextInput;
        this.rootLayout = rootLayout;
        this.recoverFromEntry = recoverFromEntry;
        this.contentLayout = contentLayout;
        this.recoverUntilTimestamp = recoverUntilTimestamp;
        this.recoverySourceTypeButton = recoverySourceTypeButton;
    }
    @NonNull
    public final TextInputLayout entry;
    @NonNull
    public final AutoCompleteTextView entryTextInput;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout recoverFromEntry;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public final DateTimeBinding recoverUntilTimestamp;
    @NonNull
    public final MaterialButtonToggleGroup recoverySourceTypeButton;
}
