// Stand-in for androidx.navigation.NavDestination (navigation-common): one screen of a navigation graph, with the actions that leave it.
package androidx.navigation;

import android.util.SparseIntArray;

public class NavDestination {
    /** Read where R8 left the load of the companion object; its value is not used. */
    public static int ROOT_ID;

    final Navigator<? extends NavDestination> navigator;
    public NavGraph parent;
    public int id;
    private final SparseIntArray actions = new SparseIntArray();

    public NavDestination(Navigator<? extends NavDestination> navigator) {
        this.navigator = navigator;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final NavGraph getParent() {
        return parent;
    }

    public final void putAction(int actionId, int destId) {
        actions.put(actionId, destId);
    }

    /** The destination id the action leads to, looked up here and then in the enclosing graphs; 0 if none. */
    int getActionDestination(int actionId) {
        int destId = actions.get(actionId);
        if (destId == 0 && parent != null) {
            return parent.getActionDestination(actionId);
        }
        return destId;
    }
}
