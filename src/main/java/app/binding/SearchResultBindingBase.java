/*
 * Holds the search result row's views as final fields, each set once in the constructor, plus a
 * DEFAULT_VALUE of 0 assigned in a static block.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import stasis.client_android.activities.views.ExpandingListView;

public abstract class SearchResultBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * DEFAULT_VALUE is assigned in a static initializer rather than at its declaration, so it is not
   * a compile-time constant. Other classes read it at run time instead of inlining 0.
   */
  public static final int DEFAULT_VALUE;

  public final TextView definitionInfo;

  public final TextView entryInfo;

  public final ExpandingListView matches;

  public final LinearLayout matchesContainer;

  public final TextView matchesEmpty;

  static {
    DEFAULT_VALUE = 0;
  }

  public SearchResultBindingBase(Object _bindingComponent, View _root,
      TextView definitionInfo, TextView entryInfo, ExpandingListView matches,
      LinearLayout matchesContainer, TextView matchesEmpty) {
    super(_bindingComponent, _root, 0);
    this.definitionInfo = definitionInfo;
    this.entryInfo = entryInfo;
    this.matches = matches;
    this.matchesContainer = matchesContainer;
    this.matchesEmpty = matchesEmpty;
  }
}
