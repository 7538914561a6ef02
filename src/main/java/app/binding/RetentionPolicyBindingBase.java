/*
 * Holds the nested duration input binding, the policyNone container, and the type and versions
 * input layouts as final fields, each set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

public abstract class RetentionPolicyBindingBase extends androidx.databinding.ViewDataBinding {
  public final DurationInputBindingBase inputDuration;

  public final LinearLayout policyNone;

  public final TextInputLayout policyType;

  public final TextInputLayout policyVersions;

  public RetentionPolicyBindingBase(Object _bindingComponent, View _root,
      DurationInputBindingBase inputDuration, LinearLayout policyNone, TextInputLayout policyType,
      TextInputLayout policyVersions) {
    // Passes 1 as the local field count, where the other ViewDataBinding bases in this package
    // pass 0.
    super(_bindingComponent, _root, 1);
    this.inputDuration = inputDuration;
    this.policyNone = policyNone;
    this.policyType = policyType;
    this.policyVersions = policyVersions;
  }
}
