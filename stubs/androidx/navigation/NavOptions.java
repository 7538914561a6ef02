// Stand-in for androidx.navigation.NavOptions (navigation-common): the animation resources of a navigation, -1 where unset.
package androidx.navigation;

/**
 * Holds only the animations; the library's also holds the pop-up target and single-top flag.
 */
public final class NavOptions {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
