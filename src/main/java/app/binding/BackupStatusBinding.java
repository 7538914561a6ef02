/*
 * Connects the backup status layout's views to typed fields. The constructor resolves the views
 * into numbered slots through mapBindings, hands them to BackupStatusBindingBase, tags the root
 * with this binding and marks it dirty. The only state is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observable fields are bound,
 * so a rebind only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import stasis.client.android.R;

public final class BackupStatusBinding extends BackupStatusBindingBase {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * the ids use slots 1 to 11, and the array size of 12 passed below must stay above the highest
   * slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.last_backup_in_progress, 1);
    sViewsWithIds.put(R.id.last_backup_no_data, 2);
    sViewsWithIds.put(R.id.last_backup_container, 3);
    sViewsWithIds.put(R.id.dataset_entry_details_title, 4);
    sViewsWithIds.put(R.id.dataset_entry_details_info, 5);
    sViewsWithIds.put(R.id.last_operation_in_progress, 6);
    sViewsWithIds.put(R.id.last_operation_no_data, 7);
    sViewsWithIds.put(R.id.last_operation_container, 8);
    sViewsWithIds.put(R.id.operation_info, 9);
    sViewsWithIds.put(R.id.operation_details, 10);
    sViewsWithIds.put(R.id.operation_completed, 11);
  }

  public BackupStatusBinding(final View root) {
    final Object[] bindings = ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds);
    // The slot order differs from the parameter order: slot 5 (dataset_entry_details_info) is
    // passed first and slot 1 (last_backup_in_progress) fourth. Each cast must match the id put at
    // that slot in the static block.
    super(null, root, ((TextView) bindings[5]), ((TextView) bindings[4]), ((LinearLayout) bindings[3]), ((CircularProgressIndicator) bindings[1]), ((TextView) bindings[2]), ((LinearLayout) bindings[8]), ((CircularProgressIndicator) bindings[6]), ((TextView) bindings[7]), ((TextView) bindings[11]), ((TextView) bindings[10]), ((TextView) bindings[9]));
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, so invalidateAll runs with every field assigned and the root already tagged.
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
