/*
 * Binds a search result row. The constructor maps six slots and passes five views to
 * SearchResultBindingBase: the definition info, the entry info, the matches list, the matches
 * container and the empty-matches text. It then tags the root and invalidates. Afterwards
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings sets it to 0, and
 * hasPendingBindings reads it, all under synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stasis.client.android.R;
import stasis.client_android.activities.views.ExpandingListView;

public final class SearchResultBinding extends SearchResultBindingBase {
  /**
   * Slot 0 is the root LinearLayout and ids map to slots 1 to 5, which fits the array size 6
   * passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, so hasPendingBindings reports dirty from creation. The constructor's invalidateAll then sets it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.search_result_definition_info, 1);
    sViewsWithIds.put(R.id.search_result_entry_info, 2);
    sViewsWithIds.put(R.id.search_result_matches_container, 3);
    sViewsWithIds.put(R.id.search_result_matches, 4);
    sViewsWithIds.put(R.id.search_result_matches_empty, 5);
  }

  public SearchResultBinding(final View root) {
    final Object[] bindings = ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds);
    // The base takes slot 4 (search_result_matches) before slot 3 (its container), so the casts
    // follow the parameter order rather than the slot order.
    super(null, root, ((TextView) bindings[1]), ((TextView) bindings[2]), ((ExpandingListView) bindings[4]), ((LinearLayout) bindings[3]), ((TextView) bindings[5]));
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
      // Only the flags are reset. No view is updated here, so a rebind leaves every view as the
      // caller last set it.
      mDirtyFlags = 0L;
    }
  }
}
