/*
 * Tied to no Lifecycle, unlike the library scope, so nothing cancels it on destroy.
 */
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for lifecycle-runtime-ktx's LifecycleCoroutineScopeImpl (served only as an AAR): a
 * scope on the main thread whose children fail on their own.
 */
public final class LifecycleCoroutineScopeImpl implements CoroutineScope {
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
