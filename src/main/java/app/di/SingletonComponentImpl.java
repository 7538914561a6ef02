package app.di;

import app.dialog.DialogBuilder;

public final class SingletonComponentImpl implements l4.a_2, dagger.hilt.android.internal.managers.d_2, o4.a_2, ApplicationInjector {
    public final dagger.hilt.android.internal.managers.c_2 componentManager;
    public final SingletonComponentImpl self = this;

    public q4.a_2 sessionStoreProvider;
    public q4.a_2 preferencesProvider;
    public q4.a_2 httpClientProvider;
    public q4.a_2 accessTokenProvider;
    public q4.a_2 networkProvider;
    public q4.a_2 dispatcherProvider;
    public q4.a_2 repositoryProvider;
    public q4.a_2 clockProvider;
    public q4.a_2 loggerProvider;
    public q4.a_2 cacheProvider;

    public SingletonComponentImpl(dagger.hilt.android.internal.managers.c_2 componentManager) {
        this.componentManager = componentManager;

        // Indexes given in field order: sessionStore 1 through dispatcher 6, repository 0, clock
        // 7, logger 8, cache 9. Inserting a provider shifts every later index.
        int switchIndex = 1;
        this.sessionStoreProvider = p4.a_2.a(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.preferencesProvider = p4.a_2.a(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.httpClientProvider = p4.a_2.a(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.accessTokenProvider = p4.a_2.a(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.networkProvider = p4.a_2.a(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.dispatcherProvider = p4.a_2.a(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        // Fixed index 0, with switchIndex left unchanged, so clockProvider still receives 7.
        this.repositoryProvider = p4.a_2.a(new DialogBuilder(this, 0, 7));
        this.clockProvider = p4.a_2.a(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.loggerProvider = p4.a_2.a(new DialogBuilder(this, switchIndex, 7));
        switchIndex++;
        this.cacheProvider = p4.a_2.a(new DialogBuilder(this, switchIndex, 7));
    }
}
