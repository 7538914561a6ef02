// Stand-in for androidx.navigation.NavArgs (navigation-common): the marker of the generated argument classes.
package androidx.navigation;

public interface NavArgs {
}
