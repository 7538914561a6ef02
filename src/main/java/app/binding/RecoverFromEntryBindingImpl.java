/*
 * Binds the recovery form that chooses a recovery source. mapBindings fills ten slots, the
 * constructor casts them into the base class, and the timestamp section in slot 2 is bound through
 * DateTimeBinding instead of being cast. Root and content layout tags are cleared, the root is
 * tagged with this binding and a first pass is requested; passes only clear the dirty word.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.DateTimeBinding;

import stasis.client.android.R;

public final class RecoverFromEntryBindingImpl extends RecoverFromEntryBinding  {

    /**
     * Covers slots 2 to 9 only; slot 1 has no id entry in this table, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recover_until_timestamp, 2);
        sViewsWithIds.put(R.id.recovery_source_type_button, 3);
        sViewsWithIds.put(R.id.recovery_source_type_latest, 4);
        sViewsWithIds.put(R.id.recovery_source_type_entry, 5);
        sViewsWithIds.put(R.id.recovery_source_type_until, 6);
        sViewsWithIds.put(R.id.recover_from_entry, 7);
        sViewsWithIds.put(R.id.entry, 8);
        sViewsWithIds.put(R.id.entry_text_input, 9);
    }

    public RecoverFromEntryBindingImpl(@NonNull View root) {
        // 10 slots cover indexes 0 to 9.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }
    private RecoverFromEntryBindingImpl(View root, Object[] bindings) {
        // Slots 4 to 6, the three source type choices inside the toggle group, are located but not
        // passed on.
        super(null, root
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            // the timestamp section is a plain view binding, created only when its view is present
            , bindings[2] != null ? DateTimeBinding.bind((View) bindings[2]) : null
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[3]
            );
        // Both tags are cleared before setRootTag so the root ends up tagged with this binding
        // alone.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting one bit makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
