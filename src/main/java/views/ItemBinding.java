/*
 * Base for a data-binding class that passes its binding component and root view to
 * ViewDataBinding.
 */
package views;

import android.view.View;

/**
 * A removable schedule assignment row; its holder reads only the root, a CoordinatorLayout.
 */
public abstract class ItemBinding extends androidx.databinding.ViewDataBinding {
  public ItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
