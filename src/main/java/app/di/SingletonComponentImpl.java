package app.di;

import app.dialog.DialogBuilder;

public final class SingletonComponentImpl implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, ApplicationInjector {
    public final dagger.hilt.android.internal.modules.ApplicationContextModule componentManager;
    public final SingletonComponentImpl self = this;

    public javax.inject.Provider sessionStoreProvider;
    public javax.inject.Provider preferencesProvider;
    public javax.inject.Provider httpClientProvider;
    public javax.inject.Provider accessTokenProvider;
    public javax.inject.Provider networkProvider;
    public javax.inject.Provider dispatcherProvider;
    public javax.inject.Provider repositoryProvider;
    public javax.inject.Provider clockProvider;
    public javax.inject.Provider loggerProvider;
    public javax.inject.Provider cacheProvider;

    public SingletonComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule componentManager) {
        this.componentManager = componentManager;

        // Indexes given in field order: sessionStore 1 through dispatcher 6, repository 0, clock
        // 7, logger 8, cache 9. Inserting a provider shifts every later index.
        int switchIndex = 1;
        this.sessionStoreProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.preferencesProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.httpClientProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.accessTokenProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.networkProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.dispatcherProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        // Fixed index 0, with switchIndex left unchanged, so clockProvider still receives 7.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, 0, 7));
        this.clockProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.loggerProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.cacheProvider = dagger.internal.DoubleCheck.provider(new DialogBuilder(this, switchIndex, 7));
    }
}
