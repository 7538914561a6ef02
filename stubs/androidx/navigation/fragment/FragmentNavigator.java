// Stand-in for androidx.navigation.fragment.FragmentNavigator (navigation-fragment): shows a fragment destination in the host's container.
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

public class FragmentNavigator extends Navigator<FragmentNavigator.Destination> {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;

    public FragmentNavigator(Context context, FragmentManager manager, int containerId) {
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Override
    public void navigate(Destination destination, Bundle args, Navigator.Extras navigatorExtras) {
        Fragment fragment;
        try {
            // Uses the no-argument constructor, not the FragmentManager's FragmentFactory as the
            // library does.
            fragment = (Fragment) context.getClassLoader().loadClass(destination.getClassName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + destination.getClassName(), e);
        }
        fragment.setArguments(args);
        // Commits at once and adds no back stack entry, unlike the library.
        fragmentManager.beginTransaction().replace(containerId, fragment).commitNow();
    }

    public static class Destination extends NavDestination {
        private String className;

        public Destination(Navigator<? extends Destination> fragmentNavigator) {
            super(fragmentNavigator);
        }

        public final Destination setClassName(String className) {
            this.className = className;
            return this;
        }

        public final String getClassName() {
            return className;
        }
    }

    /** Shared elements for the transition; this stand-in shows fragments without transitions. */
    public static final class Extras implements Navigator.Extras {
    }
}
