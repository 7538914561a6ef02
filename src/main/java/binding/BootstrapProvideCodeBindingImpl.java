/*
 * Binds the bootstrap code layout, which has no variables. A static id table places the code field
 * in slot 1 and the finish button in slot 2, and the constructor copies those slots into typed
 * fields and clears the root LinearLayout's tag. The dirty flag works as a single bit:
 * invalidateAll sets it and executeBindings clears it, with nothing else to bind.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stasis.client.android.R;

/**
 * Binds the bootstrap code screen: the code input and the finish button.
 */
public final class BootstrapProvideCodeBindingImpl extends androidx.databinding.ViewDataBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 stays reserved
     * for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bootstrap_provide_code, 1);
        sViewsWithIds.put(R.id.bootstrap_provide_code_finish_button, 2);
    }

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout bootstrapProvideCode;
    @NonNull
    public final android.widget.Button bootstrapProvideCodeFinishButton;

    public BootstrapProvideCodeBindingImpl(@NonNull View root) {
        // Three slots: the root plus the two ids in the table.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private BootstrapProvideCodeBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        this.bootstrapProvideCode = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.bootstrapProvideCodeFinishButton = (android.widget.Button) bindings[2];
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
        // Accepts any variable id and stores nothing, since the layout declares no variables.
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
            // Only clears the flag, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
