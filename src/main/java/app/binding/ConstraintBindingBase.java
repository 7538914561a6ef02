/*
 * A base with no view fields, which passes 0 local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

public abstract class ConstraintBindingBase extends androidx.databinding.ViewDataBinding {
  public ConstraintBindingBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
