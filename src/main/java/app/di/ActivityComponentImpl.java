/*
 * Holds the singleton component and one provider built from a ComponentProvider with index 0 and
 * this component. DoubleCheck wraps that provider, so the value is created on the first get and
 * the same object is returned after that.
 */
package app.di;

import app.inject.ComponentProvider;

public final class ActivityComponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

    public final SingletonComponentImpl singletonC;
    public final ActivityComponentImpl self = this;
    public javax.inject.Provider provider;

    public ActivityComponentImpl(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
        this.provider = dagger.internal.DoubleCheck.provider(new ComponentProvider(singletonC, 0, this));
    }
}
