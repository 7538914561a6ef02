package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import stasis.client.android.R;

public final class DatasetDefinitionBinding extends DatasetDefinitionBindingBase {
  /**
   * Size 8 covers the root at slot 0, the containers at 1 and 2, the retention includes at 3 and
   * 4, and the ids at 5 to 7.
   */
  public static final androidx.activity.result.g_2 sIncludes = new androidx.activity.result.g_2(8);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    final String[] includeLayouts = {"input_dataset_definition_retention"};
    // Each container has its own include entry using the same layout, so the two retention
    // bindings are distinct instances.
    sIncludes.I(1, new int[]{3}, new int[]{R.layout.input_dataset_definition_retention}, includeLayouts);
    final String[] includeLayouts2 = {"input_dataset_definition_retention"};
    sIncludes.I(2, new int[]{4}, new int[]{R.layout.input_dataset_definition_retention}, includeLayouts2);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info, 5);
    sViewsWithIds.put(R.id.info_text_input, 6);
    sViewsWithIds.put(R.id.create_definition, 7);
  }

  public DatasetDefinitionBinding(final View root) {
    final Object[] bindings = ViewDataBinding.F1(root, 8, sIncludes, sViewsWithIds);
    Button button = (Button) bindings[7];
    RetentionPolicyBindingBase primaryPolicy = (RetentionPolicyBindingBase) bindings[3];
    TextInputLayout info = (TextInputLayout) bindings[5];
    TextInputEditText infoText = (TextInputEditText) bindings[6];
    // bindings[3] becomes primaryRetention and bindings[4] becomes secondaryRetention. Swapping
    // the slots swaps which container each policy sits in, and it still compiles.
    super(null, root, button, primaryPolicy, info, ((RetentionPolicyBindingBase) bindings[4]));
    // included retention bindings are contained in this one
    ViewDataBinding primaryBinding = primaryRetention;
    if (primaryBinding != null) {
        primaryBinding.w = this;
    }
    ((ScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    // Each link is set on its own, so linking before or after clearing the tags gives the same
    // result.
    ViewDataBinding secondaryBinding = secondaryRetention;
    if (secondaryBinding != null) {
        secondaryBinding.w = this;
    }
    root.setTag(R.id.dataBinding, this);
    D1();
  }

  @Override
  public final boolean C1() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // Primary is checked before secondary, and the first dirty one ends the check.
    if (primaryRetention.C1()) {
        return true;
    }
    if (secondaryRetention.C1()) {
        return true;
    }
    return false;
  }

  @Override
  public final void D1() {
    synchronized(this) {
        // This binding is marked dirty before the primary and secondary retention bindings are
        // marked through their own D1.
        mDirtyFlags = 4L;
    }
    primaryRetention.D1();
    secondaryRetention.D1();
    G1();
  }

  @Override
  public final void z1() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    primaryRetention.A1();
    secondaryRetention.A1();
  }
}
