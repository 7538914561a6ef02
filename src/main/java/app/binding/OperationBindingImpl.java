package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stasis.client.android.R;

/**
 * Binds one operation entry. mapBindings fills a nine-slot array from the id table, and the
 * private constructor casts seven slots into the base class fields in the base parameter order. A
 * dirty word under the instance lock marks a pending pass, which only clears the word, since no
 * variables or fields are bound.
 */
public final class OperationBindingImpl extends OperationBinding  {

    /**
     * Slots 1 to 8 by view id; slot 0 is the root, so mapBindings is asked for 9 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.operation_container, 1);
        sViewsWithIds.put(R.id.operation_info, 2);
        sViewsWithIds.put(R.id.operation_details, 3);
        sViewsWithIds.put(R.id.operation_completed, 4);
        sViewsWithIds.put(R.id.operation_resume_button, 5);
        sViewsWithIds.put(R.id.operation_stop_button, 6);
        sViewsWithIds.put(R.id.operation_remove_button, 7);
        sViewsWithIds.put(R.id.operation_progress, 8);
    }

    public OperationBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private OperationBindingImpl(View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: completed is slot 4,
        // details 3, info 2, progress 8, remove 7, resume 5, stop 6. Slot 1, the container, is
        // located but not kept.
        super(null, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after the root's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // One bit marks the binding dirty until executeBindings clears the word.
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
