/*
 * Binds a layout with a root LinearLayout and two TextViews found by id, exposing the TextViews as
 * public final fields. sViewsWithIds tells mapBindings which array slot each id fills, and the
 * private constructor reads the views back from those slots. executeBindings writes nothing into
 * either view; it only clears mDirtyFlags.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stasis.client.android.R;

/**
 * Binds the device details screen: the device's name and its node.
 */
public final class DeviceDetailsBindingImpl extends androidx.databinding.ViewDataBinding  {

    /**
     * Maps each view id to its bindings-array slot, device_info to 1 and device_node to 2; slot 0
     * stays with the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.device_info, 1);
        sViewsWithIds.put(R.id.device_node, 2);
    }

    @NonNull
    public final TextView deviceInfo;
    @NonNull
    public final TextView deviceNode;

    public DeviceDetailsBindingImpl(@NonNull View root) {
        // Three slots: the root at 0 and the two mapped ids at 1 and 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private DeviceDetailsBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        deviceInfo = (TextView) bindings[1];
        deviceNode = (TextView) bindings[2];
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
