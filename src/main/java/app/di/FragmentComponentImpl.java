/*
 * Activity-level injector holding the singleton component. It builds ProviderContext objects from
 * the application Context and the shared DatasetFactory. It also passes itself to each
 * FragmentCBuilder so that fragment components can reach it.
 */
package app.di;

import app.activities.MainActivityInjector;
import app.activities.StartActivityInjector;
import app.providers.ProviderContext;

public final class FragmentComponentImpl implements dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
        MainActivityInjector, StartActivityInjector {

    public final SingletonComponentImpl singletonC;
    public final FragmentComponentImpl self = this;

    public FragmentComponentImpl(
            SingletonComponentImpl singletonC,
            ActivityComponentImpl activityC) {
        this.singletonC = singletonC;
    }

    public final ProviderContext getSessionState() {
        // A new ProviderContext per call, but its factory is always the single DatasetFactory from
        // repositoryProvider.
        return new ProviderContext(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.componentManager), (DatasetFactory) singletonC.repositoryProvider.get());
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a fresh builder bound to the singleton component and this component.
        return new FragmentCBuilder(singletonC, this);
    }
}
