/*
 * Generated-style binding for the status layout: the constructor maps the root and three buttons
 * out of the view tree, then marks everything dirty and asks for a rebind. The layout has no
 * variables and no observable fields. Rebinding therefore only clears mDirtyFlags.
 * hasPendingBindings reads the same flag under the same lock.
 */
package binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stasis.client.android.R;

/**
 * Binds the status screen: its buttons to the connections, user and device screens.
 */
public final class StatusBindingImpl extends androidx.databinding.ViewDataBinding  {

    /**
     * Maps each button's view id to its slot in the array that mapBindings fills; slot 0 is the
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_connections_button, 1);
        sViewsWithIds.put(R.id.status_user_button, 2);
        sViewsWithIds.put(R.id.status_device_button, 3);
    }

    @NonNull
    public final Button statusConnectionsButton;
    @NonNull
    public final Button statusUserButton;
    @NonNull
    public final Button statusDeviceButton;

    public StatusBindingImpl(@NonNull View root) {
        // Four slots: the root layout at 0 and the three buttons at 1 to 3.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private StatusBindingImpl(View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(null, root, 0);
        statusConnectionsButton = (Button) bindings[1];
        statusUserButton = (Button) bindings[2];
        statusDeviceButton = (Button) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the root view lead back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does here, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
