// Stand-in for androidx.navigation.AnimBuilder (navigation-common): the receiver of anim { }, -1 where unset.
package androidx.navigation;

/**
 * Has no popEnter or popExit field, which the library's AnimBuilder has.
 */
public final class AnimBuilder {
    public int enter = -1;
    public int exit = -1;
}
