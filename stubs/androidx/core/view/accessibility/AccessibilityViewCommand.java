// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand (androidx.core): an accessibility action's body.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    /**
     * Empty here, whereas in androidx the arguments class holds a Bundle that its subclasses read
     * their values from.
     */
    abstract class CommandArguments {
    }
}
