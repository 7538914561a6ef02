// Stand-in for androidx.navigation.NavigatorProvider (navigation-common): the navigators of a NavController, by class.
package androidx.navigation;

import java.util.HashMap;
import java.util.Map;

public class NavigatorProvider {
    private final Map<Class<?>, Navigator<?>> navigators = new HashMap<>();

    public Navigator<?> addNavigator(Navigator<?> navigator) {
        // Keyed by class here; the library keys navigators by their Navigator.Name annotation.
        return navigators.put(navigator.getClass(), navigator);
    }

    @SuppressWarnings("unchecked")
    public <T extends Navigator<?>> T getNavigator(Class<T> navigatorClass) {
        T navigator = (T) navigators.get(navigatorClass);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + navigatorClass.getSimpleName() + "\". You must call NavController.setNavigatorProvider() with an instance of Navigator with this name.");
        }
        return navigator;
    }
}
