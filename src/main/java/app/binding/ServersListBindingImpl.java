/*
 * Binds the servers screen. mapBindings fills four slots, the constructor hands the list and empty
 * text to the base class, and the linear root's tag is cleared before the root is tagged with this
 * binding. A dirty word under the instance lock marks a pending pass, which only clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stasis.client.android.R;

public final class ServersListBindingImpl extends ServersListBinding  {

    /**
     * Slot 1 is the user container, 2 the list and 3 the empty text; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_container, 1);
        sViewsWithIds.put(R.id.servers_list, 2);
        sViewsWithIds.put(R.id.servers_list_empty, 3);
    }

    public ServersListBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ServersListBindingImpl(View root, Object[] bindings) {
        // Slot 1 is located but not kept by any field.
        super(null, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // One bit is enough to report pending bindings.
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
