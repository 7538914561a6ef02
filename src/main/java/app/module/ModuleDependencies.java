/*
 * Bundles the application context with the providers of the dispatcher, the trackers, the tracker
 * views and the cache, entry and metadata stores, so the module graph receives them as one value.
 */
package app.module;

import android.content.Context;

import javax.inject.Provider;

/**
 * The providers and context of the module graph (kind 6 of the provider switch).
 */
public final class ModuleDependencies {
    public final Context context;
    /**
     * These are raw Providers: get returns Object, so every consumer has to cast what it receives.
     */
    public final Provider dispatcherProvider;
    public final Provider trackersProvider;
    public final Provider trackerViewsProvider;
    public final Provider cacheStoreProvider;
    public final Provider entryStoreProvider;
    public final Provider metadataStoreProvider;

    public ModuleDependencies(Context context, Provider dispatcherProvider, Provider trackersProvider, Provider trackerViewsProvider,
                              Provider cacheStoreProvider, Provider entryStoreProvider, Provider metadataStoreProvider) {
        this.context = context;
        this.dispatcherProvider = dispatcherProvider;
        this.trackersProvider = trackersProvider;
        this.trackerViewsProvider = trackerViewsProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.entryStoreProvider = entryStoreProvider;
        this.metadataStoreProvider = metadataStoreProvider;
    }
}
