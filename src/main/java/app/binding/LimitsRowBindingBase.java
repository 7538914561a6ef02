/*
 * Data binding base for one row of the user's limits list, observing no variables.
 */
package app.binding;

import android.view.View;

/**
 * One limits row of the user details screen; only the root is bound.
 */
public abstract class LimitsRowBindingBase extends androidx.databinding.ViewDataBinding {
  public LimitsRowBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
