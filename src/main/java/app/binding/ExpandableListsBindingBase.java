/*
 * Holds the views of a layout with these parts: a title and subtitle, left and right containers, a
 * middle block with title, info and details, and two ExpandingListView lists. Each is a final
 * field set once from the constructor. Nothing in this class reads or changes the views. They
 * arrive already resolved, and 0 local fields are passed to ViewDataBinding, so no observable
 * fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import stasis.client_android.activities.views.ExpandingListView;

public abstract class ExpandableListsBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final ExpandingListView leftList;

  public final TextView leftEmptyText;

  public final LinearLayout middleContainer;

  public final TextView middleTitle;

  public final TextView middleInfo;

  public final TextView middleDetails;

  public final LinearLayout bottomContainer;

  public final ExpandingListView bottomList;

  /**
   * Each parameter is stored as given, so a null argument leaves that field null.
   */
  public ExpandableListsBindingBase(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, LinearLayout leftContainer,
      LinearLayout rightContainer, ExpandingListView leftList, TextView leftEmptyText,
      LinearLayout middleContainer, TextView middleTitle, TextView middleInfo,
      TextView middleDetails, LinearLayout bottomContainer, ExpandingListView bottomList) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.leftList = leftList;
    this.leftEmptyText = leftEmptyText;
    this.middleContainer = middleContainer;
    this.middleTitle = middleTitle;
    this.middleInfo = middleInfo;
    this.middleDetails = middleDetails;
    this.bottomContainer = bottomContainer;
    this.bottomList = bottomList;
  }
}
