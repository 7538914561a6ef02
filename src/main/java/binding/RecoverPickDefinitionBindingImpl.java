/*
 * Binds a layout holding an AutoCompleteTextView found by id, passing it, together with the root
 * view, to bindings.DefinitionPickerBinding through the base constructor. sViewsWithIds decides
 * which array slot mapBindings puts the view in, and the private constructor reads it back from
 * that slot. No variable exists and executeBindings writes to no view; it only resets mDirtyFlags.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stasis.client.android.R;

/**
 * Binds the recovery definition picker. Slot 0 is the root LinearLayout; the mapped view takes slot 1.
 */
public final class RecoverPickDefinitionBindingImpl extends bindings.DefinitionPickerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // definition_picker goes to slot 1, since slot 0 is the root.
        sViewsWithIds.put(R.id.definition_picker, 1);
    }

    public RecoverPickDefinitionBindingImpl(@NonNull View root) {
        // Two slots: root at 0, picker at 1.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private RecoverPickDefinitionBindingImpl(View root, Object[] bindings) {
        // The view in slot 1 must be an AutoCompleteTextView or the cast below fails.
        super(null, root
            , (android.widget.AutoCompleteTextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
