/*
 * Data binding base for one metadata details row. It has no observable variables, and only the
 * root view exists.
 */
package app.binding;

import android.view.View;

/**
 * One details row of a dataset metadata entry; only the root is bound.
 */
public abstract class EntryDetailsRowBinding extends androidx.databinding.ViewDataBinding {
  public EntryDetailsRowBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
