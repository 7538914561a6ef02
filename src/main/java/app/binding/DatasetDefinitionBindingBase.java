/*
 * Holds the form's create button, info input and two nested retention policy bindings as final
 * fields, each assigned once from the constructor arguments. It extends
 * bindings.NewDefinitionBinding rather than ViewDataBinding directly and passes 2 as that
 * constructor's third argument.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DatasetDefinitionBindingBase extends bindings.NewDefinitionBinding {
  public final Button createDefinition;

  public final RetentionPolicyBindingBase primaryRetention;

  public final TextInputLayout infoLayout;

  public final RetentionPolicyBindingBase secondaryRetention;

  public DatasetDefinitionBindingBase(Object _bindingComponent, View _root,
      Button createDefinition, RetentionPolicyBindingBase primaryRetention,
      TextInputLayout infoLayout, RetentionPolicyBindingBase secondaryRetention) {
    super(_bindingComponent, _root, 2);
    this.createDefinition = createDefinition;
    this.primaryRetention = primaryRetention;
    this.infoLayout = infoLayout;
    this.secondaryRetention = secondaryRetention;
  }
}
