/*
 * Application-wide component that keeps the ApplicationContextModule and ten providers. Each
 * provider is a DialogBuilder bound to this component and a switch index, wrapped by DoubleCheck
 * so its value is created once and then reused. Other components reach shared objects through
 * these fields. For example, repositoryProvider supplies the DatasetFactory used by
 * FragmentComponentImpl and ActivityViewModelImpl. Every DialogBuilder here receives 7 as its
 * third argument.
 */
package app.di;

import app.dialog.DialogBuilder;

public final class SingletonComponentImpl implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, ApplicationInjector {
    /**
     * Other components pass this module to provideContext to obtain the application Context.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule componentManager;
    public final SingletonComponentImpl self = this;

    /**
     * The providers are raw javax.inject.Provider types, so callers cast each get() result, as
     * done with DatasetFactory.
     */
    public javax.inject.Provider dispatcherProvider;
    public javax.inject.Provider trackersProvider;
    public javax.inject.Provider trackerViewsProvider;
    public javax.inject.Provider cacheStoreProvider;
    public javax.inject.Provider entryStoreProvider;
    public javax.inject.Provider metadataStoreProvider;
    public javax.inject.Provider repositoryProvider;
    public javax.inject.Provider singletonDependencyProvider;
    public javax.inject.Provider idleStoreProvider;
    public javax.inject.Provider sessionStoreProvider;

    public SingletonComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule componentManager) {
        this.componentManager = componentManager;

        // Indexes given in field order: dispatcher 1 through metadataStore 6, repository 0,
        // singletonDependency 7, idleStore 8, sessionStore 9. Inserting a provider shifts every later index.
        int switchIndex = 1;
        // DoubleCheck.provider uses double-checked locking, so concurrent first calls still
        // produce one instance.
        this.dispatcherProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.trackersProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.trackerViewsProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.cacheStoreProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.entryStoreProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.metadataStoreProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        // Fixed index 0, with switchIndex left unchanged, so singletonDependencyProvider still receives 7.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, 0, 7));
        this.singletonDependencyProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.idleStoreProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.sessionStoreProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
    }
}
