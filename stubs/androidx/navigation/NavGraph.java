// Stand-in for androidx.navigation.NavGraph (navigation-common): a destination made of other destinations, entered at its start destination.
package androidx.navigation;

import android.util.SparseArray;

public class NavGraph extends NavDestination {
    /** Read where R8 left the load of the companion object; its value is not used. */
    public static int NO_START;

    private final SparseArray<NavDestination> nodes = new SparseArray<>();
    public int startDestId;

    public NavGraph(Navigator<? extends NavGraph> navGraphNavigator) {
        super(navGraphNavigator);
    }

    public final void addDestination(NavDestination node) {
        // Skips the library's checks, which throw for id 0, the graph's own id or a node that
        // already has a parent.
        nodes.put(node.getId(), node);
        node.parent = this;
    }

    public final NavDestination findNode(int resId) {
        NavDestination node = nodes.get(resId);
        if (node == null && getParent() != null) {
            return getParent().findNode(resId);
        }
        return node;
    }

    /** The destination with the id in this graph, and then, if searchParents, in the enclosing graphs. */
    public final NavDestination findNode(int resId, boolean searchParents) {
        return searchParents ? findNode(resId) : nodes.get(resId);
    }

    public final void setStartDestination(int startDestId) {
        this.startDestId = startDestId;
    }

    public final int getStartDestinationId() {
        return startDestId;
    }
}
