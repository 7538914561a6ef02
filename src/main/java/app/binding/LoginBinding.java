/*
 * Binds the login screen. The constructor maps ten view slots and passes five of them to
 * LoginBindingBase: the login button, the progress indicator, the password and username input
 * layouts, and the save-username box. It then tags the root and marks the binding dirty. The
 * remaining methods only move mDirtyFlags between nonzero and 0 under synchronized(this) and
 * schedule rebinds, and no fields are observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import stasis.client.android.R;

public final class LoginBinding extends LoginBindingBase {
  /**
   * Slots 2, 4 and 6 (login_container, login_username_input and login_password_input) are mapped
   * but not handed to the base. The base's usernameInput and passwordInput come from slots 3 and 5
   * (login_username and login_password).
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.login_container, 2);
    sViewsWithIds.put(R.id.login_username, 3);
    sViewsWithIds.put(R.id.login_username_input, 4);
    sViewsWithIds.put(R.id.login_password, 5);
    sViewsWithIds.put(R.id.login_password_input, 6);
    sViewsWithIds.put(R.id.login_save_username, 7);
    sViewsWithIds.put(R.id.login_button, 8);
    sViewsWithIds.put(R.id.login_in_progress, 9);
  }

  public LoginBinding(final View root) {
    final Object[] bindings = ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds);
    Button button = (Button) bindings[8];
    CircularProgressIndicator progress = (CircularProgressIndicator) bindings[9];
    TextInputLayout passwordLayout = (TextInputLayout) bindings[5];
    CheckBox saveUsernameBox = (CheckBox) bindings[7];
    TextInputLayout usernameLayout = (TextInputLayout) bindings[3];
    ImageView logo = (ImageView) bindings[1];
    super(null, root, button, progress, passwordLayout, saveUsernameBox, usernameLayout);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
