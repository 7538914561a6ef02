// Stand-in for androidx.navigation.NavOptionsBuilder (navigation-common): the receiver of navOptions { }, collecting the animations and the pop-up target.
package androidx.navigation;

/**
 * Public fields take the place of the library's anim and popUpTo builder functions.
 */
public final class NavOptionsBuilder {
    public final NavOptions options = new NavOptions();
    public int popUpToId;
    public boolean popUpToInclusive;
}
