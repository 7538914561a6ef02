/*
 * Binds the retention policy input, which nests a duration input binding. The constructor maps
 * five slots, with the included duration binding at slot 2. It then links that binding as
 * contained, clears the policyNone tag, tags the root and invalidates. hasPendingBindings,
 * invalidateAll and executeBindings each handle this binding's flags first and then forward to
 * inputDuration, so a pending or refreshed duration input goes along with its parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import stasis.client.android.R;

public final class RetentionPolicyBinding extends RetentionPolicyBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    final String[] includeLayouts = {"input_duration"};
    // The input_duration layout included from container slot 1 becomes the binding at slot 2,
    // which the constructor casts to DurationInputBindingBase.
    sIncludes.setIncludes(1, includeLayouts, new int[]{2}, new int[]{R.layout.input_duration});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.retention_policy_type, 3);
    sViewsWithIds.put(R.id.retention_policy_versions, 4);
  }

  public RetentionPolicyBinding(final View root) {
    final Object[] bindings = ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds);
    // Slot 0, the root LinearLayout, becomes policyNone. Slots 3 and 4 become the type and
    // versions input layouts.
    super(null, root, ((DurationInputBindingBase) bindings[2]), ((LinearLayout) bindings[0]), ((TextInputLayout) bindings[3]), ((TextInputLayout) bindings[4]));
    ((LinearLayout) bindings[1]).setTag(null);
    // the included duration binding is contained in this one
    ViewDataBinding durationBinding = inputDuration;
    if (durationBinding != null) {
        setContainedBinding(durationBinding);
    }
    policyNone.setTag(null);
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
    // The duration binding is checked only when this binding's own flags are 0, and a pending
    // duration input makes the whole policy report pending.
    if (inputDuration.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set to 2, not 1; the duration binding is then marked through its own invalidateAll.
        mDirtyFlags = 2L;
    }
    inputDuration.invalidateAll();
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
    executeBindingsOn(inputDuration);
  }
}
