/*
 * Binds a layout whose root is a ConstraintLayout and which exposes no child views. mapBindings
 * fills a one-slot array with just the root, and the remaining methods only track the dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import stasis.client.android.R;

public final class ConstraintBinding extends ConstraintBindingBase {
  public long mDirtyFlags = -1L;

  public ConstraintBinding(final View root) {
    // With no id map and an array size of 1, only slot 0, the root, has room to be filled.
    final Object[] bindings = ViewDataBinding.mapBindings(null, root, 1, null, null);
    super(null, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings reports dirty while this is nonzero, and executeBindings resets it to 0.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      mDirtyFlags = 0L;
    }
  }
}
