// Stand-in for androidx.navigation.NavController (navigation-runtime): moves between the destinations of its graph and keeps the back stack.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;

public class NavController {
    private final Context context;
    private final NavigatorProvider navigatorProvider = new NavigatorProvider();
    private final Deque<Object[]> backStack = new ArrayDeque<>();
    public NavGraph graph;

    public NavController(Context context) {
        this.context = context;
        navigatorProvider.addNavigator(new NavGraphNavigator(navigatorProvider));
    }

    public NavigatorProvider getNavigatorProvider() {
        return navigatorProvider;
    }

    public NavInflater getNavInflater() {
        return new NavInflater(context, navigatorProvider);
    }

    public void setGraph(int graphResId) {
        setGraph(getNavInflater().inflate(graphResId));
    }

    public void setGraph(NavGraph graph) {
        this.graph = graph;
        backStack.clear();
        show(graph, null, null);
    }

    public NavDestination getCurrentDestination() {
        Object[] top = backStack.peek();
        return top == null ? graph : (NavDestination) top[0];
    }

    public void navigate(NavDirections directions) {
        navigate(directions, null);
    }

    public void navigate(NavDirections directions, Navigator.Extras navigatorExtras) {
        int resId = directions.getActionId();
        NavDestination current = getCurrentDestination();
        if (current == null) {
            throw new IllegalStateException("No current destination found. Ensure a navigation graph has been set for NavController " + this + ".");
        }
        // Reads only the target id, where the library's action also brings NavOptions such as
        // popUpTo and singleTop and default arguments.
        int destId = current.getActionDestination(resId);
        NavDestination node = graph.findNode(destId != 0 ? destId : resId);
        if (node == null) {
            throw new IllegalArgumentException("Navigation action/destination " + context.getResources().getResourceName(resId) + " cannot be found from the current destination " + current);
        }
        show(node, directions.getArguments(), navigatorExtras);
    }

    public boolean navigateUp() {
        return popBackStack();
    }

    public boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.pop();
        Object[] top = backStack.pop();
        // Navigates to the earlier destination again, where the library pops the navigator's own
        // back stack.
        show((NavDestination) top[0], (Bundle) top[1], null);
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void show(NavDestination node, Bundle args, Navigator.Extras navigatorExtras) {
        while (node instanceof NavGraph) {
            node = ((NavGraph) node).findNode(((NavGraph) node).getStartDestinationId());
        }
        ((Navigator) node.navigator).navigate(node, args, navigatorExtras);
        backStack.push(new Object[] {node, args});
    }
}
