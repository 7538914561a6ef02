/*
 * Abstract data binding base for the user details screen. It holds the user info text, the
 * permissions chip group, a no-limits text and six limits rows, and each row is its own
 * LimitsRowBindingBase from an included layout. The constructor fills every field once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

/**
 * Holds the user info, the permissions and six included limits rows inside limitsContainer.
 */
public abstract class UserDetailsBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView userInfo;

  public final LinearLayout limitsContainer;

  public final LimitsRowBindingBase secondLimitsRow;

  public final LimitsRowBindingBase firstLimitsRow;

  public final LimitsRowBindingBase fifthLimitsRow;

  public final LimitsRowBindingBase thirdLimitsRow;

  public final LimitsRowBindingBase fourthLimitsRow;

  public final LimitsRowBindingBase sixthLimitsRow;

  public final TextView userLimitsNone;

  public final ChipGroup userPermissions;

  /**
   * The rows arrive in the order second, first, fifth, third, fourth, sixth, not by number. A
   * caller must follow this order, or rows end up in the wrong fields.
   */
  public UserDetailsBindingBase(Object _bindingComponent, View _root,
      TextView userInfo, LinearLayout limitsContainer, LimitsRowBindingBase secondLimitsRow,
      LimitsRowBindingBase firstLimitsRow, LimitsRowBindingBase fifthLimitsRow,
      LimitsRowBindingBase thirdLimitsRow, LimitsRowBindingBase fourthLimitsRow,
      LimitsRowBindingBase sixthLimitsRow, TextView userLimitsNone, ChipGroup userPermissions) {
    // Six local fields, one per included row; UserDetailsBinding's invalidate bit is 64 (1 << 6).
    super(_bindingComponent, _root, 6);
    this.userInfo = userInfo;
    this.limitsContainer = limitsContainer;
    this.secondLimitsRow = secondLimitsRow;
    this.firstLimitsRow = firstLimitsRow;
    this.fifthLimitsRow = fifthLimitsRow;
    this.thirdLimitsRow = thirdLimitsRow;
    this.fourthLimitsRow = fourthLimitsRow;
    this.sixthLimitsRow = sixthLimitsRow;
    this.userLimitsNone = userLimitsNone;
    this.userPermissions = userPermissions;
  }
}
