package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import stasis.client.android.R;

public final class RetentionPolicyBinding extends RetentionPolicyBindingBase {
  /**
   * Size 5 matches the bindings array. The duration include takes slot 2 under container slot 1,
   * and the two ids take slots 3 and 4.
   */
  public static final androidx.activity.result.g_2 sIncludes = new androidx.activity.result.g_2(5);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    final String[] includeLayouts = {"input_duration"};
    sIncludes.I(1, new int[]{2}, new int[]{R.layout.input_duration}, includeLayouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.retention_policy_type, 3);
    sViewsWithIds.put(R.id.retention_policy_versions, 4);
  }

  public RetentionPolicyBinding(final View root) {
    final Object[] bindings = ViewDataBinding.F1(root, 5, sIncludes, sViewsWithIds);
    // policyNone is slot 0, the root itself, so clearing its tag below clears the root's tag.
    super(null, root, ((DurationInputBindingBase) bindings[2]), ((LinearLayout) bindings[0]), ((TextInputLayout) bindings[3]), ((TextInputLayout) bindings[4]));
    ((LinearLayout) bindings[1]).setTag(null);
    // the included duration binding is contained in this one
    ViewDataBinding durationBinding = inputDuration;
    if (durationBinding != null) {
        durationBinding.w = this;
    }
    policyNone.setTag(null);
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
    // Dirty if either this binding or the included duration binding is dirty.
    if (inputDuration.C1()) {
        return true;
    }
    return false;
  }

  @Override
  public final void D1() {
    synchronized(this) {
        // Set to 2, not 1; the duration binding is then marked through its own D1.
        mDirtyFlags = 2L;
    }
    inputDuration.D1();
    G1();
  }

  @Override
  public final void z1() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    inputDuration.A1();
  }
}
