// Stand-in for androidx.navigation.NavGraphNavigator (navigation-common): the navigator of graphs; NavController enters a graph at its start destination.
package androidx.navigation;

import android.os.Bundle;

public class NavGraphNavigator extends Navigator<NavGraph> {
    public NavGraphNavigator(NavigatorProvider navigatorProvider) {
    }

    /**
     * Does nothing here; the library's navigator goes on into the graph's start destination.
     */
    @Override
    public void navigate(NavGraph destination, Bundle args, Extras navigatorExtras) {
    }
}
