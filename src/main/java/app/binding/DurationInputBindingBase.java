/*
 * Holds the value and unit inputs of the duration layout as final fields. It also holds a mutable
 * mDurationLabel string, which starts as null until something assigns it.
 */
package app.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DurationInputBindingBase extends androidx.databinding.ViewDataBinding {
  public String mDurationLabel;

  public final TextInputLayout valueInput;

  public final TextInputLayout unitInput;

  public DurationInputBindingBase(Object _bindingComponent, View _root,
      TextInputLayout valueInput, TextInputLayout unitInput) {
    super(_bindingComponent, _root, 0);
    this.valueInput = valueInput;
    this.unitInput = unitInput;
  }
}
