// Stand-in for androidx.navigation.Navigator (navigation-runtime): shows a destination of one kind.
package androidx.navigation;

import android.os.Bundle;

public abstract class Navigator<D extends NavDestination> {
    public interface Extras {
    }

    /**
     * Returns nothing and takes no NavOptions, unlike the library's.
     */
    public abstract void navigate(D destination, Bundle args, Extras navigatorExtras);
}
