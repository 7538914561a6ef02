/*
 * Binds a path query input using the shared text input base type. mapBindings fills three slots:
 * the root and two id-mapped views, the input layout and its edit text. The constructor passes
 * them to the base class, clears the root tag and marks the binding dirty; the dirty word then
 * only gates a pass that clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stasis.client.android.R;

public final class PathQueryBindingImpl extends TextInputBinding  {

    /**
     * Slot 1 is the input layout and slot 2 the edit text inside it; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.path_query, 1);
        sViewsWithIds.put(R.id.path_query_text_input, 2);
    }

    public PathQueryBindingImpl(@NonNull View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private PathQueryBindingImpl(View root, Object[] bindings) {
        // The root view itself, slot 0, becomes rootLayout, so it must be a linear layout or the
        // cast fails.
        super(null, root
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootLayout is the same view as root, so clearing its tag here comes before setRootTag
        // tags it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough to make hasPendingBindings true.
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
