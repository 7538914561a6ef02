/*
 * Binds the rules screen. mapBindings fills five slots from the id table, the private constructor
 * casts four into the base class in its parameter order, and the coordinator root's tag is cleared
 * before the root is tagged with this binding. A dirty word under the instance lock marks a
 * pending pass, which only clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stasis.client.android.R;

public final class RulesBindingImpl extends RulesBinding  {

    /**
     * Slots 1 to 4 by id; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rules_list, 1);
        sViewsWithIds.put(R.id.rules_list_empty, 2);
        sViewsWithIds.put(R.id.rule_add_button, 3);
        sViewsWithIds.put(R.id.rules_reset_button, 4);
    }

    public RulesBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private RulesBindingImpl(View root, Object[] bindings) {
        // Argument order follows the base constructor: the add button is slot 3, the list 1, the
        // empty text 2, the reset button 4.
        super(null, root
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass after the root is tagged.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // One bit marks the binding dirty.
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
