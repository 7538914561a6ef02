/*
 * Base binding typed to the new definition screen.
 */
package bindings;

import android.view.View;

/**
 * The new dataset definition screen's binding as its result callback sees it; only the root is
 * read there. DatasetDefinitionBindingBase holds the views.
 */
public abstract class NewDefinitionBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The local field count is passed through unchanged.
   */
  public NewDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
