package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import stasis.client.android.R;

public final class UserDetailsBinding extends UserDetailsBindingBase {
  /**
   * Sized 12 to match the array size passed to F1; every slot index used below must stay under 12.
   */
  public static final androidx.activity.result.g_2 sIncludes = new androidx.activity.result.g_2(12);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Names and layout ids are parallel arrays of six limits rows for slots 2 to 7, registered
    // under slot 1; both must keep the same length and order.
    final String[] includeLayouts = {"layout_limits_row", "layout_limits_row", "layout_limits_row", "layout_limits_row", "layout_limits_row", "layout_limits_row"};
    sIncludes.I(1, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.layout_limits_row, R.layout.layout_limits_row, R.layout.layout_limits_row, R.layout.layout_limits_row, R.layout.layout_limits_row, R.layout.layout_limits_row}, includeLayouts);
    // Ids take slots 8 to 11, after the six row slots. Slot 0 is the root and slot 1 is
    // limitsContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_container, 8);
    sViewsWithIds.put(R.id.user_info, 9);
    sViewsWithIds.put(R.id.user_limits_none, 10);
    sViewsWithIds.put(R.id.user_permissions, 11);
  }

  public UserDetailsBinding(final View root) {
    final Object[] bindings = ViewDataBinding.F1(root, 12, sIncludes, sViewsWithIds);
    MaterialCardView userContainer = (MaterialCardView) bindings[8];
    // Rows are passed in slot order 3, 2, 6, 4, 5, 7, which must line up with the row parameter
    // order of UserDetailsBindingBase.
    super(null, root, ((TextView) bindings[9]), ((LinearLayout) bindings[1]), ((LimitsRowBindingBase) bindings[3]), ((LimitsRowBindingBase) bindings[2]), ((LimitsRowBindingBase) bindings[6]), ((LimitsRowBindingBase) bindings[4]), ((LimitsRowBindingBase) bindings[5]), ((LimitsRowBindingBase) bindings[7]), ((TextView) bindings[10]), ((ChipGroup) bindings[11]));
    ((LinearLayout) bindings[0]).setTag(null);
    limitsContainer.setTag(null);
    // included bindings are contained in this one
    ViewDataBinding secondRow = secondLimitsRow;
    // The null checks cover only this linking. C1, D1 and z1 call every row without a check, so
    // each row must be non-null once constructed.
    if (secondRow != null) {
        secondRow.w = this;
    }
    ViewDataBinding firstRow = firstLimitsRow;
    if (firstRow != null) {
        firstRow.w = this;
    }
    ViewDataBinding fifthRow = fifthLimitsRow;
    if (fifthRow != null) {
        fifthRow.w = this;
    }
    ViewDataBinding thirdRow = thirdLimitsRow;
    if (thirdRow != null) {
        thirdRow.w = this;
    }
    ViewDataBinding fourthRow = fourthLimitsRow;
    if (fourthRow != null) {
        fourthRow.w = this;
    }
    ViewDataBinding sixthRow = sixthLimitsRow;
    if (sixthRow != null) {
        sixthRow.w = this;
    }
    root.setTag(R.id.dataBinding, this);
    D1();
  }

  @Override
  public final boolean C1() {
    synchronized(this) {
        // Only this binding's flags are read under its lock. Rows are checked after the lock is
        // released, so two binding locks are never held together here.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // Rows are checked first to sixth, and the check returns at the first dirty one.
    if (firstLimitsRow.C1()) {
        return true;
    }
    if (secondLimitsRow.C1()) {
        return true;
    }
    if (thirdLimitsRow.C1()) {
        return true;
    }
    if (fourthLimitsRow.C1()) {
        return true;
    }
    if (fifthLimitsRow.C1()) {
        return true;
    }
    if (sixthLimitsRow.C1()) {
        return true;
    }
    return false;
  }

  @Override
  public final void D1() {
    synchronized(this) {
        // Replaces the initial -1 with 64 before marking each row through its own D1.
        mDirtyFlags = 64L;
    }
    firstLimitsRow.D1();
    secondLimitsRow.D1();
    thirdLimitsRow.D1();
    fourthLimitsRow.D1();
    fifthLimitsRow.D1();
    sixthLimitsRow.D1();
    G1();
  }

  @Override
  public final void z1() {
    synchronized(this) {
      // This binding's flags are reset before any row's A1 is called.
      mDirtyFlags = 0L;
    }
    firstLimitsRow.A1();
    secondLimitsRow.A1();
    thirdLimitsRow.A1();
    fourthLimitsRow.A1();
    fifthLimitsRow.A1();
    sixthLimitsRow.A1();
  }
}
