/*
 * Binds a layout through app.binding.AssignmentBinding, passing only the root view, which is the
 * one slot mapBindings fills. With no variables or observed fields, the binding's life is just
 * mDirtyFlags. invalidateAll sets it to 0x1 in the constructor, hasPendingBindings reports it, and
 * executeBindings clears it, each under the object's lock.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one public schedule row. Only the root is bound.
 */
public final class ScheduleBindingImpl extends app.binding.AssignmentBinding  {

    public ScheduleBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }
    private ScheduleBindingImpl(View root, Object[] bindings) {
        // Unlike the direct ViewDataBinding subclasses, no local field count is passed.
        super(null, root);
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
