/*
 * Binds the bootstrap password layout and passes its six views, in slot order, to the superclass
 * constructor. mapBindings fills a seven-slot array from the id table, and then the root's tag is
 * cleared and a first bind is scheduled. The layout has no variables, so executeBindings only
 * clears the dirty flag.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stasis.client.android.R;

/**
 * Binds the bootstrap password screen. Slot 0 is the root LinearLayout; the mapped views take slots 1 to 6.
 */
public final class BootstrapProvidePasswordBindingImpl extends app.binding.BootstrapProvidePasswordBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bootstrap_provide_password, 1);
        sViewsWithIds.put(R.id.bootstrap_provide_password_verify, 2);
        sViewsWithIds.put(R.id.bootstrap_provide_password_hint_button, 3);
        sViewsWithIds.put(R.id.bootstrap_provide_password_verify_hint_button, 4);
        sViewsWithIds.put(R.id.bootstrap_provide_password_previous_button, 5);
        sViewsWithIds.put(R.id.bootstrap_provide_password_next_button, 6);
    }

    public BootstrapProvidePasswordBindingImpl(@NonNull View root) {
        // Seven slots: the root at 0 and the six ids from the table. The count must be one more
        // than the highest slot number.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private BootstrapProvidePasswordBindingImpl(View root, Object[] bindings) {
        // The cast order must match the table: slots 1 and 2 are the two password fields, 3 and 4
        // the hint buttons, 5 the previous button and 6 the next button.
        super(null, root
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
