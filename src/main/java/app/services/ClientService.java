/*
 * Gives the screens access to the cached API client, which it holds as its only field.
 */
package app.services;

import app.api.CachedApiClient;

/**
 * The service the screens ask for the client's data.
 */
public final class ClientService {
    public final CachedApiClient client;

    public ClientService(CachedApiClient client) {
        this.client = client;
    }
}
