/*
 * Binds the user details screen, which embeds six copies of the limits row layout as nested
 * bindings. The screen also has the user info text, the no-limits text and a permissions chip
 * group. The constructor maps twelve slots, links each row as a contained binding, tags the root
 * and invalidates. hasPendingBindings, invalidateAll and executeBindings each handle this
 * binding's flags and then go through the rows from first to sixth. Any row with pending work
 * makes the whole screen pending, and a rebind refreshes every row.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import stasis.client.android.R;

public final class UserDetailsBinding extends UserDetailsBindingBase {
  /**
   * Sized 12 to match the array size passed to mapBindings; every slot index used below must stay under 12.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    final String[] includeLayouts = {"layout_limits_row", "layout_limits_row", "layout_limits_row", "layout_limits_row", "layout_limits_row", "layout_limits_row"};
    // All six includes come from container slot 1 and fill slots 2 to 7 in order, each with a
    // layout_limits_row binding.
    sIncludes.setIncludes(1, includeLayouts, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.layout_limits_row, R.layout.layout_limits_row, R.layout.layout_limits_row, R.layout.layout_limits_row, R.layout.layout_limits_row, R.layout.layout_limits_row});
    sViewsWithIds = new SparseIntArray();
    // Plain view ids take slots 8 to 11, after the six include slots, so no id shares a slot with
    // an included row.
    sViewsWithIds.put(R.id.user_container, 8);
    sViewsWithIds.put(R.id.user_info, 9);
    sViewsWithIds.put(R.id.user_limits_none, 10);
    sViewsWithIds.put(R.id.user_permissions, 11);
  }

  public UserDetailsBinding(final View root) {
    final Object[] bindings = ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds);
    // The base receives the rows in slot order 3, 2, 6, 4, 5, 7. Any change to the base's
    // parameter order must be mirrored in these casts.
    super(null, root, ((TextView) bindings[9]), ((LinearLayout) bindings[1]), ((LimitsRowBindingBase) bindings[3]), ((LimitsRowBindingBase) bindings[2]), ((LimitsRowBindingBase) bindings[6]), ((LimitsRowBindingBase) bindings[4]), ((LimitsRowBindingBase) bindings[5]), ((LimitsRowBindingBase) bindings[7]), ((TextView) bindings[10]), ((ChipGroup) bindings[11]));
    ((LinearLayout) bindings[0]).setTag(null);
    limitsContainer.setTag(null);
    // included bindings are contained in this one
    ViewDataBinding secondRow = secondLimitsRow;
    // The null checks cover only this linking. hasPendingBindings, invalidateAll and executeBindings call every row without a check, so
    // each row must be non-null once constructed.
    if (secondRow != null) {
        setContainedBinding(secondRow);
    }
    ViewDataBinding firstRow = firstLimitsRow;
    if (firstRow != null) {
        setContainedBinding(firstRow);
    }
    ViewDataBinding fifthRow = fifthLimitsRow;
    if (fifthRow != null) {
        setContainedBinding(fifthRow);
    }
    ViewDataBinding thirdRow = thirdLimitsRow;
    if (thirdRow != null) {
        setContainedBinding(thirdRow);
    }
    ViewDataBinding fourthRow = fourthLimitsRow;
    if (fourthRow != null) {
        setContainedBinding(fourthRow);
    }
    ViewDataBinding sixthRow = sixthLimitsRow;
    if (sixthRow != null) {
        setContainedBinding(sixthRow);
    }
    root.setTag(R.id.dataBinding, this);
    // This call must come after the rows are linked, because invalidateAll calls each row's
    // invalidateAll directly.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // The rows are checked from first to sixth, and the first pending row ends the scan. When this
    // binding's flags are 0 and no row is pending, the result is false.
    if (firstLimitsRow.hasPendingBindings()) {
        return true;
    }
    if (secondLimitsRow.hasPendingBindings()) {
        return true;
    }
    if (thirdLimitsRow.hasPendingBindings()) {
        return true;
    }
    if (fourthLimitsRow.hasPendingBindings()) {
        return true;
    }
    if (fifthLimitsRow.hasPendingBindings()) {
        return true;
    }
    if (sixthLimitsRow.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with 64 before marking each row through its own invalidateAll.
        mDirtyFlags = 64L;
    }
    firstLimitsRow.invalidateAll();
    secondLimitsRow.invalidateAll();
    thirdLimitsRow.invalidateAll();
    fourthLimitsRow.invalidateAll();
    fifthLimitsRow.invalidateAll();
    sixthLimitsRow.invalidateAll();
    // One request also covers the rows, because executeBindings runs each row through
    // executeBindingsOn.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, so a change to an observed object never marks this
    // binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // This binding's flags are reset before any row's executeBindingsOn is called.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(firstLimitsRow);
    executeBindingsOn(secondLimitsRow);
    executeBindingsOn(thirdLimitsRow);
    executeBindingsOn(fourthLimitsRow);
    executeBindingsOn(fifthLimitsRow);
    executeBindingsOn(sixthLimitsRow);
  }
}
