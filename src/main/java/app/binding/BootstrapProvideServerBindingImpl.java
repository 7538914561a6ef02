/*
 * Binds the bootstrap screen where a server is entered. The public constructor has mapBindings
 * walk the inflated view tree into a six-slot array keyed by the id table below. The private
 * constructor then casts two of those slots into the base class fields, clears the root tag and
 * starts a first binding pass. A single dirty-flag word, guarded by the instance lock, records
 * whether a pass is pending. No variables or observable fields exist, so a pass only clears that
 * word.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stasis.client.android.R;

public final class BootstrapProvideServerBindingImpl extends BootstrapProvideServerBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the count of 6 below covers slots 0 to 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.bootstrap_provide_server_container, 2);
        sViewsWithIds.put(R.id.bootstrap_provide_server, 3);
        sViewsWithIds.put(R.id.bootstrap_provide_server_input, 4);
        sViewsWithIds.put(R.id.bootstrap_provide_server_next_button, 5);
    }

    public BootstrapProvideServerBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private BootstrapProvideServerBindingImpl(View root, Object[] bindings) {
        // Only slots 3 and 5 reach the base class; slots 1, 2 and 4 are located but no field keeps
        // them.
        super(null, root
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding before the first invalidation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting one bit is enough for hasPendingBindings to report true until executeBindings
        // zeroes the word.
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

    /**
     * Holds no variables: any id returns true and nothing is stored.
     */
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
