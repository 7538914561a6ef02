/*
 * Binds the server info layout's two text views. mapBindings fills three slots (the root plus
 * server_info and server_last_update), and the constructor passes slots 1 and 2 to
 * ServerInfoBindingBase, tags the root with this binding and invalidates it. The only state is
 * mDirtyFlags, read and written under synchronized(this). invalidateAll sets it to 1 and schedules
 * a rebind, and executeBindings returns it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stasis.client.android.R;

public final class ServerInfoBinding extends ServerInfoBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.server_info, 1);
    sViewsWithIds.put(R.id.server_last_update, 2);
  }

  public ServerInfoBinding(final View root) {
    // A size of 3 covers the root at slot 0 and the two ids mapped to slots 1 and 2.
    final Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds);
    super(null, root, ((TextView) bindings[1]), ((TextView) bindings[2]));
    ((LinearLayout) bindings[0]).setTag(null);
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
