/*
 * Pairs the server API client with a no-argument function that yields the device secret; both are
 * fixed at construction.
 */
package app.api;

import kotlin.jvm.functions.Function0;

/**
 * Gives the device secret, with the server API to reach for what it needs.
 */
public final class SecretProvider {
    public final ServerApiClient api;
    public final Function0 deviceSecret;

    public SecretProvider(ServerApiClient api, Function0 deviceSecret) {
        this.api = api;
        this.deviceSecret = deviceSecret;
    }
}
