/*
 * Holds the server info and last update text views as final fields set in the constructor, plus a
 * DEFAULT_VALUE of 0 assigned in a static block.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class ServerInfoBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView serverInfo;

  public final TextView serverLastUpdate;

  static {
    DEFAULT_VALUE = 0;
  }

  public ServerInfoBindingBase(Object _bindingComponent, View _root,
      TextView serverInfo, TextView serverLastUpdate) {
    super(_bindingComponent, _root, 0);
    this.serverInfo = serverInfo;
    this.serverLastUpdate = serverLastUpdate;
  }
}
