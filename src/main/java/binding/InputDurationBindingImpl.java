/*
 * Binds a duration input whose two TextInputLayouts, found by id, go to
 * app.binding.DurationInputBindingBase, and whose one variable is durationLabel. setVariable
 * routes that id to setDurationLabel, which stores the string, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and applies the label
 * only when that bit was set.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stasis.client.android.R;

/**
 * Binds the duration input. Slot 0 is the root LinearLayout; the mapped views take slots 1 and 2.
 */
public final class InputDurationBindingImpl extends app.binding.DurationInputBindingBase  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.duration_value, 1);
        sViewsWithIds.put(R.id.duration_unit, 2);
    }

    public InputDurationBindingImpl(@NonNull View root) {
        // Three slots: root at 0, duration_value at 1, duration_unit at 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private InputDurationBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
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
        if (stasis.client.android.BR.durationLabel == variableId) {
            // The cast passes null through but throws ClassCastException on any non-String.
            setDurationLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDurationLabel(@Nullable String DurationLabel) {
        this.mDurationLabel = DurationLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear share one lock, so a label set during this pass re-marks the flags
            // instead of being wiped. Example: after setDurationLabel("Hours") the flags are 0x1;
            // this pass copies 0x1, zeroes the field and sets the hint.
            mDirtyFlags = 0;
        }
        // the label is the hint of the value field
        if ((dirtyFlags & 0x1L) != 0) {
            this.valueInput.setHint(mDurationLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
