// Stand-in for androidx.navigation.Navigation (navigation-runtime): finds the NavController set on a view or on one of its parents.
package androidx.navigation;

import android.view.View;

import java.util.WeakHashMap;

public final class Navigation {
    /**
     * A weak map keyed by view takes the place of the library's view tag.
     */
    private static final WeakHashMap<View, NavController> controllers = new WeakHashMap<>();

    private Navigation() {
    }

    public static void setViewNavController(View view, NavController controller) {
        controllers.put(view, controller);
    }

    public static NavController findNavController(View view) {
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            NavController controller = controllers.get(current);
            if (controller != null) {
                return controller;
            }
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
