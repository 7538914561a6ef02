/*
 * Binds the dataset definition form, which embeds two copies of the retention policy layout as
 * nested bindings. The constructor maps views and included bindings into eight slots, links both
 * nested bindings as contained, tags the root and invalidates everything. hasPendingBindings,
 * invalidateAll and executeBindings each act on this binding's flags and then on primaryRetention
 * and secondaryRetention, in that order. A rebind of the form therefore also rebinds both
 * policies.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import stasis.client.android.R;

public final class DatasetDefinitionBinding extends DatasetDefinitionBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    final String[] includeLayouts = {"input_dataset_definition_retention"};
    // The layout included into container slot 1 fills slot 3 with an
    // input_dataset_definition_retention binding. The next include does the same from container
    // slot 2 into slot 4, and the constructor reads that one as the secondary policy.
    sIncludes.setIncludes(1, includeLayouts, new int[]{3}, new int[]{R.layout.input_dataset_definition_retention});
    final String[] includeLayouts2 = {"input_dataset_definition_retention"};
    sIncludes.setIncludes(2, includeLayouts2, new int[]{4}, new int[]{R.layout.input_dataset_definition_retention});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info, 5);
    sViewsWithIds.put(R.id.info_text_input, 6);
    sViewsWithIds.put(R.id.create_definition, 7);
  }

  public DatasetDefinitionBinding(final View root) {
    final Object[] bindings = ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds);
    Button button = (Button) bindings[7];
    // Slot 3 becomes primaryRetention and slot 4 becomes secondaryRetention, following the include
    // order set in the static block. Slot 6 (info_text_input) is mapped but not passed on.
    RetentionPolicyBindingBase primaryPolicy = (RetentionPolicyBindingBase) bindings[3];
    TextInputLayout info = (TextInputLayout) bindings[5];
    super(null, root, button, primaryPolicy, info, ((RetentionPolicyBindingBase) bindings[4]));
    // included retention bindings are contained in this one
    ViewDataBinding primaryBinding = primaryRetention;
    if (primaryBinding != null) {
        setContainedBinding(primaryBinding);
    }
    ((ScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    ViewDataBinding secondaryBinding = secondaryRetention;
    if (secondaryBinding != null) {
        setContainedBinding(secondaryBinding);
    }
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
    // A pending nested binding counts as pending for the whole form, even when this binding's own
    // flags are 0.
    if (primaryRetention.hasPendingBindings()) {
        return true;
    }
    if (secondaryRetention.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This binding is marked dirty before the primary and secondary retention bindings are
        // marked through their own invalidateAll.
        mDirtyFlags = 4L;
    }
    primaryRetention.invalidateAll();
    secondaryRetention.invalidateAll();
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
    // The nested bindings run only after this binding's flags are cleared, primary first and then
    // secondary.
    executeBindingsOn(primaryRetention);
    executeBindingsOn(secondaryRetention);
  }
}
