package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import stasis.client.android.R;

public final class BackupStatusBinding extends BackupStatusBindingBase {
  /**
   * Eleven ids map to slots 1 to 11 and slot 0 is the root LinearLayout, giving the array size 12.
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
    final Object[] bindings = ViewDataBinding.F1(root, 12, null, sViewsWithIds);
    // Slots are taken out of sequence to follow the base's alphabetical parameters. For example,
    // datasetEntryDetailsInfo is slot 5 and datasetEntryDetailsTitle is slot 4.
    super(null, root, ((TextView) bindings[5]), ((TextView) bindings[4]), ((LinearLayout) bindings[3]), ((CircularProgressIndicator) bindings[1]), ((TextView) bindings[2]), ((LinearLayout) bindings[8]), ((CircularProgressIndicator) bindings[6]), ((TextView) bindings[7]), ((TextView) bindings[11]), ((TextView) bindings[10]), ((TextView) bindings[9]));
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, so D1 runs with every field assigned and the root already tagged.
    D1();
  }

  @Override
  public final boolean C1() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void D1() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    G1();
  }

  @Override
  public final void z1() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
