/*
 * Coroutine scope helper for fragments.
 */
package scopes;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

/**
 * Coroutine scopes tied to a screen.
 */
public final class Coroutines {
    public static LifecycleCoroutineScopeImpl lifecycleScope(Fragment fragment) {
        // Each call builds a new scope object.
        return new LifecycleCoroutineScopeImpl();
    }
}
