package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import stasis.client.android.R;

public final class ConstraintBinding extends ConstraintBindingBase {
  public long mDirtyFlags = -1L;

  public ConstraintBinding(final View root) {
    // One slot, with no includes and no id map. Slot 0 is the root ConstraintLayout itself.
    final Object[] bindings = ViewDataBinding.F1(root, 1, null, null);
    super(null, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    return false;
  }

  @Override
  public final void D1() {
    synchronized(this) {
        // C1 reports dirty while this is nonzero, and z1 resets it to 0.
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
