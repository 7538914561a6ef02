/*
 * Data binding base for a schedule assignment row layout, with no observable variables bound.
 */
package app.binding;

import android.view.View;

/**
 * A schedule assignment row; its holder reads only the root.
 */
public abstract class AssignmentBinding extends androidx.databinding.ViewDataBinding {
  public AssignmentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
