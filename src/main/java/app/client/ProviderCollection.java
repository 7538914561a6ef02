/*
 * Immutable bundle of the client's services for the configured device: the two API clients, the
 * service, the executor, the trackers, the credentials and the ping scheduler. Screens get it
 * through of, which asks the factory in the activity's session state for it, using the activity's
 * default shared preferences.
 */
package app.client;

import android.app.Activity;
import android.preference.PreferenceManager;

import app.di.FragmentComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import app.api.CachedApiClient;
import app.api.ServerApiClient;
import app.event.TrackerSet;
import app.operations.OperationExecutor;
import app.scheduling.PeriodicScheduler;
import app.security.CredentialsManager;
import app.services.ClientService;

/**
 * Everything the screens reach once the device is configured.
 */
public final class ProviderCollection {
    public final ServerApiClient api;
    public final CachedApiClient core;
    public final ClientService service;
    public final OperationExecutor executor;
    public final TrackerSet trackers;
    public final CredentialsManager credentials;
    public final PeriodicScheduler pingScheduler;

    public ProviderCollection(ServerApiClient api, CachedApiClient core, ClientService service, OperationExecutor executor, TrackerSet trackers, CredentialsManager credentials, PeriodicScheduler pingScheduler) {
        this.api = api;
        this.core = core;
        this.service = service;
        this.executor = executor;
        this.trackers = trackers;
        this.credentials = credentials;
        this.pingScheduler = pingScheduler;
    }

    /**
     * The configured device's providers, as the activity's session holds them; null before the
     * device is bootstrapped.
     */
    public static ProviderCollection of(Activity activity) {
        // The casts require an activity whose Hilt component is a FragmentComponentImpl, and any
        // other activity throws ClassCastException here.
        FragmentComponentImpl component = (FragmentComponentImpl) ((GeneratedComponentManager) activity).generatedComponent();
        // The result is cast without a check, so the factory's value must be a ProviderCollection
        // or null.
        return (ProviderCollection) component.getSessionState().factory.getOrCreate(PreferenceManager.getDefaultSharedPreferences(activity)).value;
    }
}
